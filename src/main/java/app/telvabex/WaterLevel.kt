package app.telvabex

import android.content.Context
import com.alroren.plantidentifier.R

/** A level of Kindwise's watering scale, with the humidity range it stands for. */
enum class WaterLevel(private val labelRes: Int, val percentMin: Int, val percentMax: Int) {
    Low(R.string.water_level_low, 20, 40),
    Med(R.string.water_level_med, 40, 60),
    Hi(R.string.water_level_hi, 60, 80);

    fun label(context: Context): String = context.getString(labelRes)
}
