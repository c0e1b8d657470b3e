package ad.results

/** A loaded full-screen ad of one kind, handed from the loaders to whoever shows it. */
interface Disposable
