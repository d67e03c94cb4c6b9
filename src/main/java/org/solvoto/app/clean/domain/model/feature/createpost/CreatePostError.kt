/*
 * Closed set of create-post failures as throwable singletons, so a when over them can be
 * exhaustive.
 */
package org.solvoto.app.clean.domain.model.feature.createpost

/**
 * Every case listed here keeps the default code of -1.
 */
sealed class CreatePostError(val code: Int = -1) : Throwable() {
  object VideoTooBig : CreatePostError()
  object VideoTooLong : CreatePostError()
  object VideoTooShort : CreatePostError()
  object GeneralError : CreatePostError()
  object NoEditorFound : CreatePostError()
  object NoPreviewAppFound : CreatePostError()
  object ImageTooBig : CreatePostError()
}
