// Stand-in: kotlinx.serialization's JsonBuilder under the renamed name that openai-kotlin's merged client setup
// (openai/ClientConfigurator.kt kind 0) configures.
package json

typealias JsonSettings = kotlinx.serialization.json.JsonBuilder
