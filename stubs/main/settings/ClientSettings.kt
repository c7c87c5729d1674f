// Stand-in name for openai-kotlin's client settings, as the merged client code (openai/BearerTokenProvider.kt)
// calls them: the served OpenAIConfig.
package settings

typealias ClientSettings = com.aallam.openai.client.OpenAIConfig
