package com.valnebex.unily

/** Whether the app is the generic build or a client-branded one (the "brand_type" setting). */
enum class GenericOrBranded { GENERIC, BRANDED }
