// Stand-in for the Giphy SDK (not served here): a picked GIF; the app reads images.original.gifUrl.
package com.giphy.sdk.core.models

class Media(val images: Images)

class Images(val original: Image?)

class Image(val gifUrl: String?)
