package app.dispatch

import java.io.File

/** Produces the file a store is kept in. */
interface FileSupplier : () -> File
