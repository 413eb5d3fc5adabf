package com.valnebex.unily

/** The newer client code entry: with no history left, the stored code is dropped and the user enters one again. */
class NewClientCodeEntryActions(private val viewModel: WebAppViewModel) : ClientCodeEntryActions {
    override fun clearAndReload() = viewModel.clearCachedData()

    override fun reloadItems() = viewModel.loadUrl()

    override fun retryLoad() = viewModel.loadUrl()

    override fun onBackPressed() = viewModel.navigateBack()

    override fun onNoHistory() = viewModel.clearCachedData()

    override fun onLogout() = viewModel.loadUrl()
}
