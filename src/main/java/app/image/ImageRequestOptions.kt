package app.image

import com.bumptech.glide.request.RequestOptions

/** Glide's request options, under the name the screens load their pictures with. */
typealias ImageRequestOptions = RequestOptions
