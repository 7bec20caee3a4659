/*
 * Holds a route with a required name, an optional description that defaults to "---" and a list of
 * ServiziEntity, and lets it travel through Android Parcels. The secondary constructor reads the
 * fields in exactly the order writeToParcel writes them: name, description, list size, then each
 * service. Changing one side therefore means changing the other.
 */
package it.emis.rockingreece.data_storage.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PercorsiEntity(
        val denominazione: String,
        val descrizione: String? = "---",
        val servizi:List<ServiziEntity>
):Parcelable{
    /**
     * The first readString is forced non-null because denominazione cannot be null, so a null in
     * that slot throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            mutableListOf<ServiziEntity>().apply {
                // Reads the count that writeToParcel stored, then that many services; a count of 0
                // yields an empty list.
                repeat((parcel.readInt())){
                    add(
                            ServiziEntity.CREATOR.createFromParcel(parcel)
                    )
                }
            },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(denominazione)
        parcel.writeString(descrizione)
        parcel.writeInt(servizi.size)
        servizi.forEach {
            it.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PercorsiEntity> {
        override fun createFromParcel(parcel: Parcel): PercorsiEntity {
            return PercorsiEntity(parcel)
        }

        override fun newArray(size: Int): Array<PercorsiEntity?> {
            return arrayOfNulls(size)
        }
    }
}
