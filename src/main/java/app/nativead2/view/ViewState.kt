package app.nativead2.view

/** The view side of a native slot; the controller only keeps a reference (NativeAdController.viewState). */
class ViewState
