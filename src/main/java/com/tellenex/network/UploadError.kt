package com.tellenex.network

/** The answer of an image upload that could not be sent (the file or picture could not be read). */
object UploadError
