package app.api

/** The outcome of the Remote Config fetch. */
enum class ConfigState { READY, FAILED }
