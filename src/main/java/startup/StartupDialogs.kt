package startup

/** The loading error dialog reads its client code from the client code entry view model. */
typealias StartupDialogs = clientcode.ClientCodeEntryViewModel
