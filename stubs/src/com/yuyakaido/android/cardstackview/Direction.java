// Stand-in for the CardStackView library (not served here): the direction a card is dragged or swiped.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left,
    Right
}
