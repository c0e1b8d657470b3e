package ae

import android.util.Log
import com.facebook.GraphRequest
import com.facebook.GraphResponse

/** The callback of the app-indexing request: kind 0 logs that the index was sent. */
class n_2(val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        Log.d("ViewIndexer", "App index sent to FB!")
    }
}
