// Stand-in: openai-kotlin's LoggingConfig under the renamed name the merged client setup casts to.
package logconfig

typealias LogSettings = com.aallam.openai.client.LoggingConfig
