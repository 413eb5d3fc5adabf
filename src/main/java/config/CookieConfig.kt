package config

/** The site's configuration endpoints, as a Retrofit service on the cookie-enabled client; the share screens call none yet. */
interface CookieConfig
