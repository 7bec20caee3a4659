/*
 * Runs the replace-everything step of six DAOs as resumable state machines: delete all rows, then
 * insert the new list. Each method keeps its progress in a continuation object of its own class,
 * whose label names the next step. While deleteAll may suspend, the DAO and the list are stored
 * there too. When a DAO call returns the suspension marker, the method returns the marker as well,
 * and the continuation later calls the method again to continue. The six bodies differ only in the
 * continuation class, its field names and the insert method they call.
 */
package common;

import app.data.model.IslandModel;
import app.data.model.PiaceA;
import app.data.model.RicercaDi;
import app.data.model.RouteDb;
import app.data.model.ServiceDb;
import app.data.model.ServiceTypeDb;
import app.storage.dao.InsertAndDeleteContinuation;
import app.storage.dao.IslandsDao;
import app.storage.dao.PiaceADao;
import app.storage.dao.PiaceAInsertAndDeleteContinuation;
import app.storage.dao.RicercaDiDao;
import app.storage.dao.RicercaDiDaoInsertAndDeleteContinuation;
import app.storage.dao.RoutesDao;
import app.storage.dao.RoutesInsertAndDeleteContinuation;
import app.storage.dao.ServicesDao;
import app.storage.dao.ServicesInsertAndDeleteContinuation;
import app.storage.dao.TipologiaServiziDao;
import app.storage.dao.TipologiaServiziInsertAndDeleteContinuation;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Transaction bodies shared by the DAO implementations (the default methods of the DAO
 * interfaces), written as the resumable functions their *InsertAndDeleteContinuation classes
 * expect: first the DAO's deleteAll, then its insert, each possibly suspending.
 */
public final class DaoDefaults {

    private DaoDefaults() {
    }

    /** Rethrows the failure held by a coroutine result, if any. */
    public static void throwOnFailure(Object result) {
        // A result that holds a failure makes this throw that failure; a plain value passes with
        // no effect.
        ResultKt.throwOnFailure(result);
    }

    /**
     * Body of IslandsDao's insert-and-delete: deletes every row, then inserts {@code list}. The DAO
     * implementation runs it inside one transaction, so readers see either the old or the new set.
     * Resumed through InsertAndDeleteContinuation, which calls back with null arguments and the saved state.
     */
    @SuppressWarnings("unchecked")
    public static Object insertAndDeleteIslands(IslandsDao dao, List<IslandModel> list, Continuation<? super Unit> completion) {
        // The continuation that carries this run's state: it is reused on resumption, otherwise it
        // is created fresh and wraps completion.
        final InsertAndDeleteContinuation c;
        // A completion of this exact continuation class with the sign bit of label set means the
        // method is being re-entered to continue, so the bit is cleared and label then reads as
        // the step to run. Any other completion, or an instance without the bit, starts a new run
        // with a new continuation that wraps completion.
        if (completion instanceof InsertAndDeleteContinuation && (((InsertAndDeleteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (InsertAndDeleteContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new InsertAndDeleteContinuation(dao, completion);
        }
        // The marker a suspending call returns when it has not finished yet; comparing by
        // reference tells a suspension apart from a finished result.
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the start, 1 means deleteAll has finished, 2 means the insert has finished.
        // Example: deleteAll suspends, so the method returns with label 1. The re-entry with label
        // 1 restores dao and list in case 1 and falls through to the insert, which sets label 2
        // before calling.
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                // dao and list are saved before deleteAll because a suspension returns from this
                // method, and the re-entering call passes null arguments, so it must read them
                // back from the continuation.
                c.L$0 = dao;
                c.L$1 = list;
                c.label = 1;
                // label becomes 1 before the call, so whether deleteAll finishes now or later, the
                // next step taken is the insert.
                if (dao.deleteAll(c) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If deleteAll failed after suspending, its exception is rethrown here and the
                // insert is skipped.
                ResultKt.throwOnFailure(c.result);
                dao = (IslandsDao) c.L$0;
                list = (List<IslandModel>) c.L$1;
                break;
            case 2:
                // The insert has already run; all that is left is to report its failure, if any.
                ResultKt.throwOnFailure(c.result);
                return Unit.INSTANCE;
            default:
                // Any other label means a resumption with no run started, and the state machine
                // cannot go on.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The saved references are cleared before the insert, so the continuation holds neither
        // the DAO nor the list while the insert is pending.
        c.L$0 = null;
        c.L$1 = null;
        c.label = 2;
        // If insert finishes at once, Unit is returned directly; otherwise label 2 makes the later
        // re-entry end in case 2.
        if (dao.insert(list, c) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of PiaceADao's insert-and-delete: deletes every row, then inserts {@code list}. The DAO
     * implementation runs it inside one transaction, so readers see either the old or the new set.
     * Resumed through PiaceAInsertAndDeleteContinuation, which calls back with null arguments and the saved state.
     */
    @SuppressWarnings("unchecked")
    public static Object insertAndDeletePiaceA(PiaceADao dao, List<PiaceA> list, Continuation<? super Unit> completion) {
        // The same state machine as insertAndDeleteIslands, with the state kept in the fields
        // named dao and entities.
        final PiaceAInsertAndDeleteContinuation c;
        if (completion instanceof PiaceAInsertAndDeleteContinuation && (((PiaceAInsertAndDeleteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (PiaceAInsertAndDeleteContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new PiaceAInsertAndDeleteContinuation(dao, completion);
        }
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.dao = dao;
                c.entities = list;
                c.label = 1;
                if (dao.deleteAll(c) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                dao = (PiaceADao) c.dao;
                list = (List<PiaceA>) c.entities;
                break;
            case 2:
                ResultKt.throwOnFailure(c.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.dao = null;
        c.entities = null;
        c.label = 2;
        // Here the second step calls replaceAll rather than insert; the steps and labels are
        // unchanged.
        if (dao.replaceAll(list, c) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of RicercaDiDao's insert-and-delete: deletes every row, then inserts {@code list}. The DAO
     * implementation runs it inside one transaction, so readers see either the old or the new set.
     * Resumed through RicercaDiDaoInsertAndDeleteContinuation, which calls back with null arguments and the saved state.
     */
    @SuppressWarnings("unchecked")
    public static Object ricercaDiInsertAndDeleteTransaction(RicercaDiDao dao, List<RicercaDi> list, Continuation<? super Unit> completion) {
        // The same steps as insertAndDeleteIslands; savedDao and savedList hold the state, and the
        // second step calls insertAll.
        final RicercaDiDaoInsertAndDeleteContinuation c;
        if (completion instanceof RicercaDiDaoInsertAndDeleteContinuation && (((RicercaDiDaoInsertAndDeleteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (RicercaDiDaoInsertAndDeleteContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new RicercaDiDaoInsertAndDeleteContinuation(dao, completion);
        }
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.savedDao = dao;
                c.savedList = list;
                c.label = 1;
                if (dao.deleteAll(c) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                dao = (RicercaDiDao) c.savedDao;
                list = (List<RicercaDi>) c.savedList;
                break;
            case 2:
                ResultKt.throwOnFailure(c.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.savedDao = null;
        c.savedList = null;
        c.label = 2;
        if (dao.insertAll(list, c) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of RoutesDao's insert-and-delete: deletes every row, then inserts {@code list}. The DAO
     * implementation runs it inside one transaction, so readers see either the old or the new set.
     * Resumed through RoutesInsertAndDeleteContinuation, which calls back with null arguments and the saved state.
     */
    @SuppressWarnings("unchecked")
    public static Object routesInsertAndDeleteTransaction(RoutesDao dao, List<RouteDb> list, Continuation<? super Unit> completion) {
        // The same state machine as above, for RoutesDao, with savedDao and savedList and
        // insertAll as the second step.
        final RoutesInsertAndDeleteContinuation c;
        if (completion instanceof RoutesInsertAndDeleteContinuation && (((RoutesInsertAndDeleteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (RoutesInsertAndDeleteContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new RoutesInsertAndDeleteContinuation(dao, completion);
        }
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.savedDao = dao;
                c.savedList = list;
                c.label = 1;
                if (dao.deleteAll(c) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                dao = (RoutesDao) c.savedDao;
                list = (List<RouteDb>) c.savedList;
                break;
            case 2:
                ResultKt.throwOnFailure(c.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.savedDao = null;
        c.savedList = null;
        c.label = 2;
        if (dao.insertAll(list, c) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of ServicesDao's insert-and-delete: deletes every row, then inserts {@code list}. The DAO
     * implementation runs it inside one transaction, so readers see either the old or the new set.
     * Resumed through ServicesInsertAndDeleteContinuation, which calls back with null arguments and the saved state.
     */
    @SuppressWarnings("unchecked")
    public static Object servicesInsertAndDeleteTransaction(ServicesDao dao, List<ServiceDb> list, Continuation<? super Unit> completion) {
        // The same state machine for ServicesDao; its state is in savedDao and savedList.
        final ServicesInsertAndDeleteContinuation c;
        if (completion instanceof ServicesInsertAndDeleteContinuation && (((ServicesInsertAndDeleteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ServicesInsertAndDeleteContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ServicesInsertAndDeleteContinuation(dao, completion);
        }
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.savedDao = dao;
                c.savedList = list;
                c.label = 1;
                if (dao.deleteAll(c) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                dao = (ServicesDao) c.savedDao;
                list = (List<ServiceDb>) c.savedList;
                break;
            case 2:
                ResultKt.throwOnFailure(c.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.savedDao = null;
        c.savedList = null;
        c.label = 2;
        // This is ServicesDao's insertAll; defaults.DaoDefaults.insertAll sends ServicesDao calls
        // into this method.
        if (dao.insertAll(list, c) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of TipologiaServiziDao's insert-and-delete: deletes every row, then inserts {@code list}. The DAO
     * implementation runs it inside one transaction, so readers see either the old or the new set.
     * Resumed through TipologiaServiziInsertAndDeleteContinuation, which calls back with null arguments and the saved state.
     */
    @SuppressWarnings("unchecked")
    public static Object tipologiaServiziInsertAndDeleteTransaction(TipologiaServiziDao dao, List<ServiceTypeDb> list, Continuation<? super Unit> completion) {
        // The same state machine for TipologiaServiziDao, with savedDao and savedList.
        final TipologiaServiziInsertAndDeleteContinuation c;
        if (completion instanceof TipologiaServiziInsertAndDeleteContinuation && (((TipologiaServiziInsertAndDeleteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (TipologiaServiziInsertAndDeleteContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new TipologiaServiziInsertAndDeleteContinuation(dao, completion);
        }
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.savedDao = dao;
                c.savedList = list;
                c.label = 1;
                if (dao.deleteAll(c) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                dao = (TipologiaServiziDao) c.savedDao;
                list = (List<ServiceTypeDb>) c.savedList;
                break;
            case 2:
                ResultKt.throwOnFailure(c.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.savedDao = null;
        c.savedList = null;
        c.label = 2;
        // This is TipologiaServiziDao's insertAll, reached from the matching overload in
        // defaults.DaoDefaults.
        if (dao.insertAll(list, c) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
