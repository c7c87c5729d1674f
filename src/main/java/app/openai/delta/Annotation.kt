package app.openai.delta

import kotlinx.serialization.Serializable

/**
 * An annotation on the text of a message delta, such as [FilePathAnnotation].
 */
@Serializable
sealed interface Annotation
