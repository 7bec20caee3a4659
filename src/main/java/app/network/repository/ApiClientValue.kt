package app.network.repository

/**
 * The client as a value under its class name, so that `ApiClient.let { }` in this package reads
 * the single [app.network.ApiClient.INSTANCE] (a Java class has no companion to stand for it).
 */
val ApiClient: app.network.ApiClient
    get() = app.network.ApiClient.INSTANCE
