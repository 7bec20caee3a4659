package app.network.api

/**
 * The name ApiClient builds its API proxy under: the same seven paths as [RigApi], which the
 * callbacks read through SyncHelper.getApi.
 */
interface RemoteApi : RigApi
