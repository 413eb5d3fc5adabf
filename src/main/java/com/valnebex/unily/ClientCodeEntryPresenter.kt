package com.valnebex.unily

class ClientCodeEntryPresenter(private val viewModel: WebAppViewModel) : ClientCodeEntryActions {
    override fun clearAndReload() {
        // The stored client code is cleared first, so the following load cannot reuse it.
        viewModel.clientCodeStore.clear()
        viewModel.load(viewModel.tokenData)
    }

    override fun reloadItems() {
        viewModel.load(viewModel.tokenData)
    }

    override fun retryLoad() {
        viewModel.load(viewModel.tokenData)
    }
}
