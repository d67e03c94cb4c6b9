// Stand-in for the Giphy UI SDK (not served here): picker settings; the app uses the defaults.
package com.giphy.sdk.ui

class GPHSettings
