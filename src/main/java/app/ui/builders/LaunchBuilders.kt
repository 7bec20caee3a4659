/*
 * Turns the Java coroutine bodies that load screen data into blocks a view model's scope can
 * launch. Each builder constructs its task with a null completion and casts it to a suspending
 * block. Through onIo, it wraps that block so the work runs under withContext(Dispatchers.IO), off
 * the main thread. IslandFabDbLoader differs: it is a suspend function that waits for the load
 * itself. The home-section builders ignore their completion argument and call Kotlin helpers
 * directly. The last two functions only forward to a constructor and to newInstance, so callers
 * can name arguments.
 */
package app.ui.builders

import app.data.model.ServiceDb
import app.island.ServiceDetailFragment
import app.home.section.HomeSectionRoutesCoroutine
import app.home.section.IslandAndServicesUpdater
import app.home.section.IslandFabDbLoader
import app.island.IslandsLoadCoroutine
import app.ui.items.ServicesByIslandItem
import app.ui.tasks.AllServicesTipologiaTask
import app.ui.tasks.IslandFromDbTask
import app.ui.tasks.IslandServicesGroupingTask
import app.ui.tasks.IslandViewModelFromDbTask
import app.ui.tasks.RouteFromDbTask
import app.ui.tasks.ServiceFromDbTask
import app.viewmodel.visit.VisitServicesLoader
import it.emis.rockingreece.FindAllIslandsFragmentViewModel
import it.emis.rockingreece.fragments.HomeSectionViewModel
import it.emis.rockingreece.fragments.IslandFabDetailViewModel
import it.emis.rockingreece.ui.visit.VisitViewModel
import it.emis.rockingreece.view_models.AllServicesViewModel
import it.emis.rockingreece.view_models.DataFragmentViewModel
import it.emis.rockingreece.view_models.IslandViewModel
import it.emis.rockingreece.view_models.RouteViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The screens start their loading work with `scope.launch(block = Task(viewModel, id))`, the form
// the Kotlin compiler gives its coroutine lambdas. The tasks are Java coroutine bodies whose
// constructor also takes the completion, and they read the Room database, which refuses the main
// thread that the view models' scope runs on. Each function below is named like its task, takes
// the callers' arguments, and gives the block that runs the task on Dispatchers.IO. The callers
// import it next to the class.

/** The Java coroutine body [task] as a block, run on Dispatchers.IO. */
@Suppress("UNCHECKED_CAST")
private fun onIo(task: Any): suspend CoroutineScope.() -> Unit {
    val block = task as suspend CoroutineScope.() -> Unit
    // withContext suspends the launching coroutine until the task returns. The launched job
    // therefore completes only when the database work is done, and an exception thrown by the task
    // reaches that job.
    return { withContext(Dispatchers.IO, block) }
}

/**
 * Like the builders below, this one only builds the block: nothing reads the database until the
 * scope launches it, and each launch runs on Dispatchers.IO.
 */
fun IslandViewModelFromDbTask(viewModel: IslandViewModel, islandId: Long): suspend CoroutineScope.() -> Unit =
    onIo(IslandViewModelFromDbTask(viewModel, islandId, null))

fun IslandServicesGroupingTask(viewModel: IslandViewModel, islandId: Long): suspend CoroutineScope.() -> Unit =
    onIo(IslandServicesGroupingTask(viewModel, islandId, null))

/**
 * serviceType may be null; it is handed to the task as it is.
 */
fun AllServicesTipologiaTask(viewModel: AllServicesViewModel, serviceType: String?): suspend CoroutineScope.() -> Unit =
    onIo(AllServicesTipologiaTask(viewModel, serviceType, null))

fun IslandFromDbTask(viewModel: DataFragmentViewModel, islandId: Long): suspend CoroutineScope.() -> Unit =
    onIo(IslandFromDbTask(viewModel, islandId, null))

fun ServiceFromDbTask(viewModel: DataFragmentViewModel, serviceId: Long): suspend CoroutineScope.() -> Unit =
    onIo(ServiceFromDbTask(viewModel, serviceId, null))

/**
 * The islands load takes no id: the task receives only the view model.
 */
fun IslandsLoadCoroutine(viewModel: FindAllIslandsFragmentViewModel): suspend CoroutineScope.() -> Unit =
    onIo(IslandsLoadCoroutine(viewModel, null))

fun VisitServicesLoader(viewModel: VisitViewModel, islandId: Long): suspend CoroutineScope.() -> Unit =
    onIo(VisitServicesLoader(viewModel, islandId, null))

/** The call form with the completion as third argument: always null there, as the task starts a fresh one. */
fun RouteFromDbTask(viewModel: RouteViewModel, routeId: Long, completion: Nothing?): suspend CoroutineScope.() -> Unit =
    onIo(RouteFromDbTask(viewModel, routeId, null as Continuation<*>?))

/** Loads the island into the view model's fabDetailState, on Dispatchers.IO, and returns when done. */
suspend fun IslandFabDbLoader(viewModel: IslandFabDetailViewModel, islandId: Long) {
    // Unlike the builders above, this one runs the load in the calling coroutine instead of
    // returning a block, so the caller resumes only after the island has been loaded; the Suppress
    // covers the unchecked cast below.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, IslandFabDbLoader(viewModel, islandId, null) as suspend CoroutineScope.() -> Unit)
}

/** The routes download of the home section; the completion argument is not used. */
fun HomeSectionRoutesCoroutine(viewModel: HomeSectionViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { HomeSectionRoutesCoroutine(viewModel).getRoutes() }

/** The islands and services update of the home section, on Dispatchers.IO; the completion argument is not used. */
fun IslandAndServicesUpdater(model: HomeSectionViewModel, ido: Long?, idc: Long?, idm: Long?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { withContext(Dispatchers.IO) { IslandAndServicesUpdater(model, ido, idc, idm)(this) } }

// ServicesByIslandItem is a Java class; the visit screen names its last argument.
fun ServicesByIslandItem(context: Any, title: String, islandName: String, services: List<ServiceDb>): ServicesByIslandItem =
    ServicesByIslandItem(context, title, islandName, services)

/** ServiceDetailFragment.newInstance in the call form of the list items, which name the argument. */
fun ServiceDetailFragment.Companion.newInstance(Value_Id: Long): ServiceDetailFragment = newInstance(Value_Id)
