/*
 * Round-trips entity classes through Moshi JSON adapters and compares them by value. The cases are
 * a route path with nested services, a list of descriptions with nested images, and a media entry
 * whose JSON keys differ from its property names. They also cover a cost without an amount and an
 * author. A plain Moshi builder finds each generated adapter, while the author test builds its
 * generated adapter directly. Robolectric runs with a plain Application, so the app's own
 * Application class is not created.
 */
package foundation

import android.app.Application
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import it.emis.rockingreece.data_storage.entity.AnagraficheAutoreEntity
import it.emis.rockingreece.data_storage.entity.AnagraficheAutoreEntityJsonAdapter
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity
import it.emis.rockingreece.data_storage.entity.CostoEntity
import it.emis.rockingreece.data_storage.entity.DescrizioniEntity
import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity
import it.emis.rockingreece.data_storage.entity.InstagramAPIMediaEntity
import it.emis.rockingreece.data_storage.entity.PercorsiEntity
import it.emis.rockingreece.data_storage.entity.RIGServiziServizioCollegatoEntity
import it.emis.rockingreece.data_storage.entity.ServiziEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Entities with nested values go through their Moshi JSON adapters and come back unchanged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntityJsonAdapterTest {

    // Built like the app's registry (DataRegistry/RetrofitProvider): a plain Moshi, which finds
    // each entity's generated adapter from its @JsonClass annotation.
    private val moshi = Moshi.Builder().build()

    @Test
    fun routePathWithNestedServicesRoundTrips() {
        val path = PercorsiEntity(
            denominazione = "Giro delle spiagge",
            descrizione = "Da nord a sud",
            servizi = listOf(
                ServiziEntity(
                    "Sarakiniko", "Rocce bianche", "<p>Rocce</p>",
                    RIGServiziServizioCollegatoEntity(
                        41L, "Sarakiniko", "Luna in terra",
                        ImmagineCopertinaEntity("sarakiniko", "https://img.example/s.jpg"),
                        "https://rig.example/s"
                    )
                ),
                ServiziEntity(
                    "Taverna", "---", "<i>Pesce</i>",
                    RIGServiziServizioCollegatoEntity(
                        42L, "Taverna", "Pesce",
                        ImmagineCopertinaEntity("taverna", "https://img.example/t.jpg"),
                        "https://rig.example/t"
                    )
                )
            )
        )
        // This one adapter also writes and reads the nested ServiziEntity,
        // RIGServiziServizioCollegatoEntity and ImmagineCopertinaEntity values.
        val adapter = moshi.adapter(PercorsiEntity::class.java)

        val json = adapter.toJson(path)
        val back = adapter.fromJson(json)!!

        // assertNotSame proves a new object was built from the JSON, so the equality that follows
        // comes from data-class equals over every nested value.
        assertNotSame(path, back)
        assertEquals(path, back)
        assertEquals(41L, back.servizi[0].rigServiziServizioCollegato.idservizio)
        assertEquals(
            ImmagineCopertinaEntity("taverna", "https://img.example/t.jpg"),
            back.servizi[1].rigServiziServizioCollegato.anteprima
        )
    }

    @Test
    fun absentPathDescriptionTakesTheDefault() {
        val adapter = moshi.adapter(PercorsiEntity::class.java)

        // descrizione is missing from this JSON, so the constructor default applies, which the
        // expected value shows is "---".
        val back = adapter.fromJson("""{"denominazione":"Solo nome","servizi":[]}""")!!

        assertEquals(PercorsiEntity("Solo nome", "---", emptyList()), back)
        // A key that is present, even as JSON null, overrides the default.
        assertNull(adapter.fromJson("""{"denominazione":"N","descrizione":null,"servizi":[]}""")!!.descrizione)
    }

    @Test
    fun descriptionListWithNestedImagesRoundTrips() {
        // A List<DescrizioniEntity> needs a parameterized type, because List::class.java alone
        // carries no element type for Moshi to pick an adapter.
        val type = Types.newParameterizedType(List::class.java, DescrizioniEntity::class.java)
        val adapter = moshi.adapter<List<DescrizioniEntity>>(type)
        // The second entry has all its nullable fields null, so null values must survive the round
        // trip too.
        val list = listOf(
            DescrizioniEntity("Mare", "Acqua chiara", AnteprimaEntity("mare", "https://img.example/m.jpg"), "<b>Acqua</b>"),
            DescrizioniEntity("Paese", null, null, null)
        )

        val back = adapter.fromJson(adapter.toJson(list))

        assertEquals(list, back)
    }

    @Test
    fun instagramMediaRoundTripsUnderTheApiNames() {
        val adapter = moshi.adapter(InstagramAPIMediaEntity::class.java)
        val media = InstagramAPIMediaEntity(
            9001L, "2020-07-01T18:00:00+0000", "IMAGE", "https://ig.example/p/1",
            null, "https://ig.example/1.jpg", "rig", "Tramonto"
        )

        val json = adapter.toJson(media)
        val back = adapter.fromJson(json)!!

        // The expected string pins the exact key names and order the adapter writes, such as
        // mediaURL for mediaUrl; thumbnail is absent because Moshi skips null values by default.
        assertEquals(
            """{"caption":"Tramonto","id":9001,"mediaType":"IMAGE","mediaURL":"https://ig.example/1.jpg",""" +
                """"permalink":"https://ig.example/p/1","timestamp":"2020-07-01T18:00:00+0000","username":"rig"}""",
            json
        )
        // Reading back maps id to mediaId and timestamp to takenAt.
        assertEquals(9001L, back.mediaId)
        assertEquals("2020-07-01T18:00:00+0000", back.takenAt)
        assertEquals("IMAGE", back.mediaType)
        assertEquals("https://ig.example/p/1", back.permalink)
        assertNull(back.thumbnailUrl)
        assertEquals("https://ig.example/1.jpg", back.mediaUrl)
        assertEquals("rig", back.username)
        assertEquals("Tramonto", back.caption)
    }

    @Test
    fun costWithoutAmountRoundTrips() {
        // Services and islands may come without a cost amount ("costo": null).
        val adapter = moshi.adapter(CostoEntity::class.java)
        val cost = CostoEntity("fa-euro", null, "Gratis")

        assertEquals(cost, adapter.fromJson(adapter.toJson(cost)))
        // A null amount reads back the same whether the key was omitted on writing or given as an
        // explicit "costo": null.
        assertEquals(cost, adapter.fromJson("""{"fontAwesome":"fa-euro","costo":null,"denominazione":"Gratis"}"""))
    }

    @Test
    fun authorRoundTripsThroughItsAdapter() {
        // Building the generated class directly runs the same code that moshi.adapter would find
        // for this entity.
        val adapter = AnagraficheAutoreEntityJsonAdapter(moshi)
        val author = AnagraficheAutoreEntity("Maria Rossi", 77L)

        assertEquals(author, adapter.fromJson(adapter.toJson(author)))
    }
}
