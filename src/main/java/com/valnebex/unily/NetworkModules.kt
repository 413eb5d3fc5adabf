package com.valnebex.unily

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

private val networkModule = DI.Module("NetworkModule") {
    // Kodein resolves by type and tag together, so these tag strings must match the instance()
    // lookups exactly.
    bind<n6.y_2>(tag = "Cookie_Enabled") with singleton {
        val repo: SiteConfig = instance()
        val cookieAccessor: CookieAccessor = instance()

        n6.y_2 { chain ->
            addCookieHeader(cookieAccessor, repo, chain)
        }
    }

    bind<n6.B_2>(tag = "Cookie_Enabled") with singleton {
        ServiceFactory
            .create(
                instance<n6.d_2>(),
                instance<HttpClientConfig>(),
                instance<n6.h_2>(),
                false
            )
            .a(instance<n6.y_2>(tag = "Cookie_Enabled"))
            .c()
    }

    // Same as the "Cookie_Enabled" binding except that create receives true. Both reuse the same
    // singleton y_2.
    bind<n6.B_2>(tag = "Cookie_and_cache_Enabled") with singleton {
        ServiceFactory
            .create(
                instance<n6.d_2>(),
                instance<HttpClientConfig>(),
                instance<n6.h_2>(),
                true
            )
            .a(instance<n6.y_2>(tag = "Cookie_Enabled"))
            .c()
    }

    // Bound as a provider, so each lookup builds a new instance and rereads the site URL, while
    // the n6.B_2 it wraps stays a shared singleton.
    bind<S6.u_2>(tag = "Cookie_and_cache_Enabled") with provider {
        val baseUrl: String = instance<SiteConfig>().getSiteUrl()
        val readerSource: d5.r_2 = instance()
        S6.u_2.b_2()
            .c(baseUrl)
            .g(instance<n6.B_2>(tag = "Cookie_and_cache_Enabled"))
            .b(U6.a_2.f(readerSource))
            .a(T6.h_2.d())
            .e()
    }

    bind<S6.u_2>(tag = "Cookie_Enabled") with provider {
        val baseUrl: String = instance<SiteConfig>().getSiteUrl()
        val readerSource: d5.r_2 = instance()
        S6.u_2.b_2()
            .c(baseUrl)
            .g(instance<n6.B_2>(tag = "Cookie_Enabled"))
            .b(U6.a_2.f(readerSource))
            .a(T6.h_2.d())
            .e()
    }
}

// Adds the cookie stored for the site URL to the outgoing request.
private fun addCookieHeader(cookieAccessor: CookieAccessor, repo: SiteConfig, chain: n6.y_2.a_2): n6.G_2 {
    // Read on every request for the current site URL, not captured when the singleton is built.
    val cookie = cookieAccessor.getCookie(repo.getSiteUrl())
    return chain.b(chain.a().h().a("Cookie", cookie).b())
}

fun getNetworkModule() = networkModule
