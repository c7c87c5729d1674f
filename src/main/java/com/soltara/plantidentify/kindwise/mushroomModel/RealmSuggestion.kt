package com.soltara.plantidentify.kindwise.mushroomModel

// The results of a mushroom identification are stored as RealmMushroomIdentity.
typealias RealmSuggestion = RealmMushroomIdentity
