package factory

/** Makes the ad objects of a mediation adapter; the Vungle app-open renderer receives one. */
interface AdapterFactory
