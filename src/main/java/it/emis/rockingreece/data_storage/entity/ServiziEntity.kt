/*
 * Holds a service's name, two description texts and its linked RIGServiziServizioCollegatoEntity.
 * The JsonClass annotation tells Moshi to use a dedicated adapter, and Parcelable is implemented
 * by hand. equals and hashCode both cover all four fields. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them and passes the nested entity to that class's own
 * CREATOR and writeToParcel.
 */
package it.emis.rockingreece.data_storage.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * The "---" defaults apply only when a Kotlin caller leaves those arguments out. The Parcel
 * constructor passes whatever it reads, including null.
 */
class ServiziEntity(
    @JvmField
    var denominazione: String,
    var descrizione: String? = "---",
    @JvmField
    var descrizioneHTML: String? = "---",
    @JvmField
    var rigServiziServizioCollegato: RIGServiziServizioCollegatoEntity
) : Parcelable {

    /**
     * Fields are combined in declaration order with a factor of 31. A null description adds 0,
     * which stays consistent with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = denominazione.hashCode()
        result = 31 * result + (descrizione?.hashCode() ?: 0)
        result = 31 * result + (descrizioneHTML?.hashCode() ?: 0)
        result = 31 * result + rigServiziServizioCollegato.hashCode()
        return result
    }

    /**
     * Two instances are equal only when all four fields are equal, with the nested entity compared
     * through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ServiziEntity) {
            if (this.denominazione == other.denominazione
                && this.descrizione == other.descrizione
                && this.descrizioneHTML == other.descrizioneHTML
                && this.rigServiziServizioCollegato == other.rigServiziServizioCollegato
            ) return true
        }
        return false
    }

    override fun toString(): String {
        return "ServiziEntity(denominazione=$denominazione, descrizione=$descrizione, descrizioneHTML=$descrizioneHTML, rigServiziServizioCollegato=$rigServiziServizioCollegato)"
    }

    /**
     * The read order must match writeToParcel: three strings, then the nested entity. The !! makes
     * a null name in the parcel fail with NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        RIGServiziServizioCollegatoEntity.CREATOR.createFromParcel(source)
    )

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(denominazione)
        writeString(descrizione)
        writeString(descrizioneHTML)
        // The nested entity is written inline with flags 0, so CREATOR.createFromParcel reads it
        // back from the same parcel position.
        rigServiziServizioCollegato.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiziEntity> =
            object : Parcelable.Creator<ServiziEntity> {
                override fun createFromParcel(source: Parcel): ServiziEntity = ServiziEntity(source)
                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<ServiziEntity?> = arrayOfNulls(size)
            }
    }

}
