package com.valnebex.unily

import A5.r_2
import V6.f_2
import V6.s_2

/**
 * Interface for retrieving client-specific data from configuration endpoint.
 */
interface ClientConfigService {
    /**
     * The {clientCode} placeholder must match the parameter name given below.
     */
    @f_2("clientconfig/{clientCode}")
    fun getClientConfig(@s_2("clientCode") clientCode: String): r_2<ClientConfiguration>
}
