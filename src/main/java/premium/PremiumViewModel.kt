package premium

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

/** The activity's premium state: BillingManager sets it when premium is granted; screens hide their ads on it. */
class PremiumViewModel : ViewModel() {
    val premiumState = MutableStateFlow(false)

    val premiumFlow: StateFlow<Boolean> = premiumState

    /** Emits each time the state is (or becomes) premium. */
    val premiumEvent: Flow<Boolean> = premiumState.filter { it }
}
