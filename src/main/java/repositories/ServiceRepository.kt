package repositories

import services.RemoteService

/** A repository over one [service]; a new one is made each time its provider is asked. */
class ServiceRepository(val service: RemoteService)
