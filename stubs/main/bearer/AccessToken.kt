// Stand-in for ktor's bearer tokens as the merged client code (openai/BearerTokenProvider.kt) builds them:
// an access token alone, handed on as ktor's BearerTokens with no refresh token.
package bearer

import io.ktor.client.plugins.auth.providers.BearerTokens

class AccessToken(accessToken: String) {
    val tokens = BearerTokens(accessToken, "")
}
