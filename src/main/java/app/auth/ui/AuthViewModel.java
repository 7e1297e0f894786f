/*
 * Holds an auth status that starts at UpdateStatus.INITIAL and a stream of events, and wraps each
 * in its own field, stateFlow and eventFlow. At construction it builds a flow around a
 * FirstEntryJob over the given repository. It then passes that flow, together with an
 * AuthEventsCollector that receives this view model, through y_2 calls keyed to this view model.
 */
package app.auth.ui;

import androidx.lifecycle.ViewModel;

import app.session2.FirstEntryJob;
import app.session2.SessionRepository;

import app.status.UpdateStatus;

import app.flow2.g1_2;
import app.flow2.h1_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.flow2.l_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui4.e_2;

import ub.f_2;

import coroutines.g0_2;
import coroutines.y_2;

public final class AuthViewModel extends ViewModel {
    public final MutableStateFlow authState;

    public final MutableSharedFlow events;

    public final h1_2 stateFlow;

    public final g1_2 eventFlow;


    public AuthViewModel(SessionRepository repository) {
        this.authState = f_2.b(UpdateStatus.INITIAL);
        this.events = u9.f_2.c(1, 0, null, 6);

        this.stateFlow = new h1_2(this.authState);
        this.eventFlow = new g1_2(this.events);

        l_2 channelFlow = new l_2(
                new FirstEntryJob(repository, null)
        );

        y_2.c0(
                y_2.R(
                        y_2.i0(new AuthEventsCollector(this, null), channelFlow),
                        g0_2.b
                ),
                e_2.H1(this)
        );
    }
}
