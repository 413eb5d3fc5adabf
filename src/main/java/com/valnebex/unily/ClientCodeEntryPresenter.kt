package com.valnebex.unily

class ClientCodeEntryPresenter(private val viewModel: WebAppViewModel) : ClientCodeEntryActions {
    override fun clearAndReload() {
        // The stored client code is cleared first, so the following load cannot reuse it.
        viewModel.clientCodeStore.clear()
        viewModel.loadUrl()
    }

    override fun reloadItems() {
        viewModel.loadUrl()
    }

    override fun retryLoad() {
        viewModel.loadUrl()
    }

    override fun onBackPressed() {
        viewModel.navigateBack()
    }

    override fun onNoHistory() {}

    // After logout the start page is loaded again with a new backend, which asks to sign in.
    override fun onLogout() {
        viewModel.loadUrl()
    }
}
