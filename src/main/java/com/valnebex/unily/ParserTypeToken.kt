package com.valnebex.unily

import org.kodein.type.TypeReference
import screen.ScreenParser

/**
 * Keeps the ScreenParser type argument readable by Kodein despite erasure.
 */
class ParserTypeToken : TypeReference<ScreenParser>()
