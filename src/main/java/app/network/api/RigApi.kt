/*
 * Declares the Retrofit endpoints for the RIG section of the backend: routes, services, service
 * types, islands and the island filter lists. Every method is a suspend function that returns a
 * Retrofit Response, so an HTTP error status comes back as a value for the caller to inspect. List
 * queries page through results with offset and limit, which are sent as strings.
 */
package app.network.api

import it.emis.rockingreece.network.models.IslandsModel
import it.emis.rockingreece.network.models.IslandsServicesAdattaAModel
import it.emis.rockingreece.network.models.IslandsServicesAllaRicercaDiModel
import it.emis.rockingreece.network.models.IslandsServicesPiaceA
import it.emis.rockingreece.network.models.RouteModel
import it.emis.rockingreece.network.models.ServicesModel
import it.emis.rockingreece.network.models.TipologieServicesModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RigApi {
    /**
     * Filters routes by route, island, service and the idanagrafica value, plus a free-text
     * search. Paging comes from offset and limit, and ordering from order.
     */
    @GET("api/v1/TP/RIG/Route/Route/")
    suspend fun getRoute(@Query("idroute") idRoute: String,
                         @Query("idisola") idIsola: String,
                         @Query("idservizio") idServizio: String,
                         @Query("idanagrafica") idAnagrafica: String,
                         @Query("ricerca_complessiva") ricercaComplessiva: String,
                         @Query("offset") offset: String,
                         @Query("limit") limit: String, @Query("order") order: String):Response<RouteModel>
    /**
     * The nullable Long filters are left out of the URL when they are null, so a caller passes
     * null to skip adatta_a, piace_a, ricerca_di or costo.
     */
    @GET("api/v1/TP/RIG/Servizi/Servizi/")
    suspend fun getServices(@Query("idservizio") idServizio: String,
                            @Query("idisola") idIsola: String,
                            @Query("idtipologia") idTipologia: String,
                            @Query("adatta_a") adatta: Long?,
                            @Query("piace_a") piace: Long?,
                            @Query("ricerca_di") ricerca: Long?,
                            @Query("costo") costo: Long?,
                            @Query("ricerca_complessiva") ricercaComplessiva: String,
                            @Query("offset") offset: String, @Query("limit") limit: String):Response<ServicesModel>
    /**
     * The parameter is named idServizio but is sent as idtipologia.
     */
    @GET("api/v1/TP/RIG/Servizi/Servizi_Tipologie/")
    suspend fun getServiceTypes(@Query("idtipologia") idServizio: String):Response<TipologieServicesModel>
    /**
     * Accepts the same optional Long filters as getServices, and a null value is likewise left out
     * of the query.
     */
    @GET("api/v1/TP/RIG/Isole/Isole/")
    suspend fun getIslands(@Query("idisola") id: String,
                           @Query("adatta_a") adattaA: Long?,
                           @Query("piace_a") piaceA: Long?,
                           @Query("ricerca_di") ricercaDi: Long?,
                           @Query("costo") costo: Long?,
                           @Query("ricerca_complessiva") ricercaComplessiva: String,
                           @Query("offset") offset: String, @Query("limit") limit: String):Response<IslandsModel>
    /**
     * Takes no parameters and returns the adatta_a option list.
     */
    @GET("api/v1/TP/RIG/Isole/Isole_Adatta_A/")
    suspend fun getAdattaAIslands():Response<IslandsServicesAdattaAModel>
    /**
     * The parameter named idServizio is sent as idanagrafica.
     */
    @GET("api/v1/TP/RIG/Isole/Isole_Piace_A/")
    suspend fun getIslandsPiaceA(@Query("idanagrafica") idServizio: String,
                                 @Query("offset") offset: String, @Query("limit") limit: String):Response<IslandsServicesPiaceA>
    /**
     * Takes no parameters and returns the ricerca_di option list.
     */
    @GET("api/v1/TP/RIG/Isole/Isole_Ricerca_Di/")
    suspend fun getSearchIslands(): Response<IslandsServicesAllaRicercaDiModel>
}
