package app.openai.stream

/**
 * One decoded event of a streamed run, such as a message delta.
 */
interface StreamDelta
