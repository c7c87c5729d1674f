package openai.vectorstore

import kotlinx.serialization.Serializable

/**
 * OpenAI vector store identifier.
 */
@Serializable(with = VectorStoreIdSerializer::class)
public data class VectorStoreId(
    /** Vector store id */
    val id: String
)
