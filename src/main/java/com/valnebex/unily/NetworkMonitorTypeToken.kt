/*
 * Keeps NetworkMonitor readable as a type argument for Kodein at runtime.
 */
package com.valnebex.unily

import network.NetworkMonitor
import org.kodein.type.TypeReference

internal class NetworkMonitorTypeToken : TypeReference<NetworkMonitor>()
