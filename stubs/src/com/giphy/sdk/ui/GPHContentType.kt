// Stand-in for the Giphy UI SDK (not served here): the kind of content the picker was showing.
package com.giphy.sdk.ui

enum class GPHContentType {
    gif
}
