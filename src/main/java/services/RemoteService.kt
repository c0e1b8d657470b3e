package services

/** A service a ServiceRepository is made over. */
interface RemoteService
