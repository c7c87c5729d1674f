package com.soltara.plantidentify.kindwise.identifyModel

// The results of a plant identification are stored as RealmPlantIdentity.
typealias RealmRecord = RealmPlantIdentity
