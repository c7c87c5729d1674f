// Stand-in for the request and result bodies of an openai-kotlin call that AssistantClient.fetchBySession
// posts to "assistants"; the served 3.8.2 has no counterpart, and no caller reads a member.
package sessions

class SessionParams

class SessionResult
