package i

import androidx.activity.result.contract.ActivityResultContracts

/** Picks up to 5 images with the system photo picker. */
class b_2 : ActivityResultContracts.PickMultipleVisualMedia(5)
