package config

/** Wraps the configuration service for the share screens. */
class ConfigWrapper(val cookieConfig: CookieConfig)
