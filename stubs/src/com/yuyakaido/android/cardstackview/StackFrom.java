// Stand-in for the CardStackView library (not served here): the side from which the cards behind the top card peek out.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    Bottom
}
