/*
 * Queues order events for MainActivity and handles one per dispatchNext call, and only while both
 * running and ready are true. enqueue adds the event at the tail and dispatches at once when
 * running, so the event handled is the head of the queue, not necessarily the new one. Each event
 * type maps to a UI reaction, and some also send a network request or a status report: palm order
 * created, palm order failed, research order created or failed, and billing failure. Handling a
 * palm order creation sets ready to false, which holds back every later event until ready is set
 * true again.
 */
package unnamed;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import timber.log.Timber;
import kotlin.Lazy;

public final class OrderEventProcessor {
	public final MainActivity activity;
	public final ArrayDeque pendingEvents;
	public final LinkedHashSet pendingKeys;

	public final EventCallback consumeCallback;
	public final OrderResultCallback resultCallback;
	public final EventCallback retryCallback;

	/**
	 * running starts false, so events only queue until it is set; ready starts true.
	 */
	public boolean running;
	public boolean ready;

	public OrderEventProcessor(MainActivity activity) {
		this.activity = activity;
		this.pendingEvents = new ArrayDeque();
		this.pendingKeys = new LinkedHashSet();
		this.ready = true;
		this.resultCallback = new OrderResultCallback(this, (byte) 0);
		this.consumeCallback = new EventCallback(this, (byte) 0);
		this.retryCallback = new EventCallback(this, (byte) 1);
	}

	public final void dispatchNext() {
		MainActivity activity = this.activity;
		Lazy chatViewModelLazy = activity.chatViewModel;
		if (running && ready) {
			// Only one event is taken per call; the remaining events wait for the next
			// dispatchNext.
			OrderFailure event = (OrderFailure) pendingEvents.poll();
			if (event != null) {
				String docId;
				OrderConfig config;
				if (event instanceof AbstractSource) {
					int logLevel = TimberSetup.LOG_LEVEL;
					Timber.Forest logger = Timber.Forest;
					logger.tag("PALM_HIST [A]");
					logger.d(new StringBuilder("orderCreated  --->    ").append((Object) null).toString().toString());
					RetroPlanetLogger helper = RetroPlanetLogger.INSTANCE;
					helper.getClass();
					// The pay request is sent at most once per raised reportPending flag, because
					// the flag is cleared right after.
					if (RetroPlanetLogger.reportPending) {
						config = OrderConfig.Pay;
						docId = "palmistry";
						byte requestKind = 1;
						ContextResolver.launchTask(AppScope.scope(), new NetworkRequest(config, docId, requestKind));
						RetroPlanetLogger.reportPending = false;
					}

					ready = false;
					StatusRepository repo = new StatusRepository(activity, (byte) 1);
					PalmStatusRequest localSub = new PalmStatusRequest("ready");
					repo.sendStatus(localSub, new ServiceFactory2((byte) 13), new StatusCallback(this, null, (byte) 4));

					return;
				}

				if (event instanceof PalmOrderFailed) {
					int logLevel = TimberSetup.LOG_LEVEL;
					Timber.Forest logger = Timber.Forest;
					logger.tag("PALM_HIST [A]");
					logger.d(new StringBuilder("orderFailed ").append((Object) null).toString().toString());
					RetroPlanetLogger helper = RetroPlanetLogger.INSTANCE;
					helper.getClass();
					// Clearing reportPending stops a later creation event from sending the pay
					// request.
					RetroPlanetLogger.reportPending = false;
					docId = activity.getString(R.string.palm_error_retry);
					docId.getClass();
					DialogUtils.showMessageErrorDialog(activity, docId, false, false, new PendingAction[0], 26);

					return;
				}

				if (event instanceof ResearchOrderCreated) {
					int orderId = ((ResearchOrderCreated) event).orderId;
					FeatureFlags.orderPlaced = true;
					NavigationHost navController = activity.getNavController();
					// The activity navigates away only when one of the two research selection
					// screens is the current destination; on any other screen it stays where it
					// is.
					boolean isResearchScreen = false;
					if (navController != null) {
						NavigationEntry entry = navController.backStack.currentEntry();
						if (entry != null) {
							int id = entry.destination.id;
							if (id == R.id.researchChooseUsersPairFragment) {
								isResearchScreen = true;
							}
						}
					}
					if (!isResearchScreen) {
						NavigationHost currentHost = activity.getNavController();
						if (currentHost != null) {
							NavigationEntry currentEntry = currentHost.backStack.currentEntry();
							if (currentEntry != null) {
								int id = currentEntry.destination.id;
								if (id == R.id.researchChooseUserFragment) {
									isResearchScreen = true;
								}
							}
						}
					}
					if (isResearchScreen) {
						// Goes to the unlimited chat when that item is enabled, otherwise to home.
						if (activity.isItemEnabled(R.id.unlimitedChatFragment)) {
							int destinationId = R.id.unlimitedChatFragment;
							activity.onCountChanged(destinationId);
						} else {
							int destinationId = R.id.homeFragment;
							activity.onCountChanged(destinationId);
						}
					}

					// The pay request is sent only while the view model is loading, and loading is
					// cleared afterwards, so a repeat of this event does not resend it.
					if (((ResearchViewModel) chatViewModelLazy.getValue()).isLoading) {
						config = OrderConfig.Pay;
						String prefix = "research_";
						docId = HashUtils.concat(orderId, prefix);
						byte requestKind = 1;
						ContextResolver.launchTask(AppScope.scope(), new NetworkRequest(config, docId, requestKind));
					}
					ResearchViewModel viewModel = (ResearchViewModel) chatViewModelLazy.getValue();
					viewModel.isLoading = false;
					ResearchStatusRequest localSub = new ResearchStatusRequest(orderId, "waiting", 259200);
					StatusRepository statusRepo = new StatusRepository(activity, (byte) 1);
					int defaultsMask = 4;
					StatusRepository.sendStatusWithDefaults(statusRepo, localSub, new DispatchCallable(this, (byte) 6), defaultsMask);
					return;
				}

				if (event instanceof ResearchOrderFailed) {
					int reasonOrdinal = ((ResearchOrderFailed) event).reason.ordinal();
					// Reason ordinal 1 shows a toast, 3 shows a billing error dialog, and any
					// other ordinal shows a connection error dialog.
					if (reasonOrdinal != 1) {
						if (reasonOrdinal != 3) {
							DialogUtils.showResourceErrorDialog(activity, R.string.get_internet_connection_error, false, false, new PendingAction[0], 26);

							return;
						}

						DialogUtils.showResourceErrorDialog(activity, R.string.billing_error, false, false, new PendingAction[0], 26);

						return;
					}

					DimenUtils.showToast(activity, R.string.billing_launch_flow_error);
					return;
				}

				if (event instanceof BaseComponent) {
					// A BaseComponent event ends dispatch with a NullPointerException.
					throw null;
				}

				if (event instanceof BillingFailed) {
					DialogUtils.showResourceErrorDialog(activity, R.string.billing_error, false, false, new PendingAction[0], 26);

					return;
				}

				// Any other event type reaches unexpectedBranch.
				Checks.unexpectedBranch();
			}
		}
	}

	/**
	 * ArrayDeque.offer accepts every non-null event but throws NullPointerException on null.
	 */
	public final void enqueue(OrderFailure event) {
		pendingEvents.offer(event);
		if (running) {
			dispatchNext();
		}
	}
}
