package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmSimilarImages

// The similar images of a mushroom result are stored as RealmSimilarImages.
typealias RealmMushroomSimilarImage = RealmSimilarImages
