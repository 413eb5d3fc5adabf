package push

/** Where the app's push notifications come from: the client's notification hub. */
interface PushConfigSource {
    val notificationHubName: String?
    val notificationHubConnectionString: String?
}
