/*
 * Keeps the state for the app's home, chat, records, reminder, profile and sleep-audio screens,
 * built from the database DAOs, one shared LifeDataStore and the settings store. Stored data
 * passes through combine and stateIn into read-only UI states; most are shared
 * WhileSubscribed(5000), so their upstream stops five seconds after the last collector leaves and
 * restarts with the next one. Chat runs sendMessage, then startReply, then requestReply: the user
 * message is saved, the AI client is asked, and the reply or a failure mark goes to the store and
 * into chatState. The second init block loads the stores, refreshes the daily line and syncs
 * reminders before it watches the reminders setting. Most setters launch their write on
 * viewModelScope, many through separate job objects that receive this view model.
 */
package app.journal

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatSummaryHelper
import app.chat.LifeDataStore
import app.chat.LightRepository
import app.chat.JournalItem
import app.chat.MoodEntry
import app.chat.PreferenceEmitter
import app.chat.dao.SafetyPlan
import app.di.ServiceLocator
import app.fentato.LightUiState
import app.preferences.saveAiLine
import app.preferences.setWelcomeVoice
import app.journal.setCheckinHour as writeThemeMode
import app.summary.WeeklySummary
import app.wellbeing.ActionCard
import app.wellbeing.ActionCategory
import app.sound.startSleepAudio
import app.tts.TtsPlayer
import ui.home.HomeUiState
import app.ui.records.RecordsTab
import app.ui.records.RecordsUiState
import app.ui.session.SessionState
import ui.mood.CheckInUiState
import wellbeing.WellbeingUiState
import com.melvovel.life.data.local.ReminderEntity
import com.melvovel.life.data.remote.ChatTurn
import com.melvovel.life.ui.audio.SleepAudioService
import java.net.URLEncoder
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Application is kept so the view model can reach the database, settings and AI client through
 * ServiceLocator and can start SleepAudioService.
 */
class HomeViewModel(@JvmField val application: Application) : ViewModel() {
    private val database = ServiceLocator.database(application)
    // One store serves moods, journal entries, the safety plan and chat.
    private val store = LifeDataStore(database.moodDao(), database.journalDao(), database.safetyPlanDao(), database.chatDao())
    /**
     * moodRepository, journalRepository, safetyPlanRepository and chatRepository are all the same
     * store object, so a write through one name reaches observers of the others.
     */
    val moodRepository = store
    val journalRepository = store
    val safetyPlanRepository = store
    val phq9Dao = database.phq9Dao()
    val lightRepository = LightRepository(database.lightDao())
    val reminderDao = database.reminderDao()
    val chatRepository = store
    /**
     * These are the DAOs the store was built from; journalDao.observeCount feeds dashboardState,
     * and requestReply sets message status through chatDao directly.
     */
    val moodDao = database.moodDao()
    val journalDao = database.journalDao()
    val safetyPlanDao = database.safetyPlanDao()
    val chatDao = database.chatDao()
    val settings = ServiceLocator.settings(application)
    val aiClient = ServiceLocator.aiClient(application)

    /**
     * Each list from observeRecent(2000) goes to a PreferenceEmitter that wraps this collector
     * with 18, and its emit decides which WellbeingUiState values go downstream; the cast lets the
     * emitter take the typed collector as FlowCollector<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    internal val recentJournals = journalRepository.observeRecent(2000)
        .transform<List<JournalItem>, WellbeingUiState> { PreferenceEmitter(this as FlowCollector<Any?>, 18).emit(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), WellbeingUiState())

    /**
     * Starts empty until the stored nickname arrives, and feeds both dashboardState and
     * profileState.
     */
    private val nickname = settings.nickname
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    val remindersEnabled = settings.remindersEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * The default of 21 matches the initial RemindersUiState below and holds until the stored hour
     * is collected.
     */
    val reminderHour = settings.reminderHour
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 21)

    val moodEntries = moodRepository.moods
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * The streak is recomputed only when the mood list emits, because computeStreak reads today's
     * date at that moment; crossing midnight alone does not update it.
     */
    val streakDays = moodRepository.moods.map { computeStreak(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    val soundEnabled = settings.soundEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    /**
     * Points straight at the service's static store, with no stateIn, so it lives as long as
     * SleepAudioService's companion data does.
     */
    val sleepAudio = SleepAudioService.sleepStateStore

    val sleepAudioPlaying = SleepAudioService.sleepState
        .map { it.isPlaying }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * toggleSleepAudio treats the name "silent" as a request to play nothing.
     */
    val soundName = settings.soundName
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "piano")

    val timerMinutes = settings.timerMinutes
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 30)

    val pinEnabled = settings.pinEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val nightMode = settings.nightMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    val welcomeVoice = settings.welcomeVoice
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    val journalAiReply = settings.journalAiReply
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    /**
     * Gives null while the stored line is blank; otherwise an AiDailyLine whose nudge is null when
     * blank, e.g. line "A" and nudge "" give AiDailyLine("A", null).
     */
    val dailyLine = combine(settings.aiLine, settings.aiNudge) { line, nudge -> line.takeIf { it.isNotBlank() }?.let { AiDailyLine(it, nudge.ifBlank { null }) } }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Read through .value when a message is sent, so it follows the setting from the start.
    val aiEnhanced = settings.aiEnhanced
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * The mutable flow is public, so callers outside this class can set the pending query;
     * pendingQuery is only a read-only view of it.
     */
    val pendingQueryState = MutableStateFlow<String?>(null)
    val pendingQuery = pendingQueryState.asStateFlow()

    private val chatInputState = MutableStateFlow<String?>(null)
    val chatInput = chatInputState.asStateFlow()

    val phq9History = phq9Dao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * dismissCard adds ids to dismissedCardIds, and both flows go with the light DAO's rows into
     * lightState.
     */
    val actionCardsState = MutableStateFlow<List<ActionCard>>(emptyList())
    val dismissedCardIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * ProgressStateBuilder(4, null) is cast to the three-argument transform that combine expects;
     * until the first combination, screens see a zeroed LightUiState with empty lists.
     */
    @Suppress("UNCHECKED_CAST")
    val lightState = combine(lightRepository.dao.observe(), actionCardsState, dismissedCardIds,
        ProgressStateBuilder(4, null) as suspend (Any?, List<ActionCard>, Set<String>) -> LightUiState
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        LightUiState(0, 0, 0, 0, "", "", 0.0f, 0, emptyList(), emptySet())
    )

    // Emits the current epoch day, then again just after each local midnight.
    private val todayEpochDay = flow {
        while (true) {
            val today = LocalDate.now()
            emit(today.toEpochDay())
            // Waits until the next local midnight plus one millisecond, so LocalDate.now() at the
            // top of the loop already gives the new day; at 23:59:59.500 the delay is 501 ms.
            delay(Duration.between(LocalDateTime.now(), today.plusDays(1).atStartOfDay()).toMillis() + 1)
        }
    }

    /**
     * The epoch day follows the local date. todayMoods switches to the new day after midnight
     * for as long as this flow lives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    val dashboardState = combine(
        nickname,
        todayEpochDay.flatMapLatest { moodRepository.observeByDate(it) },
        moodRepository.observeMoods(),
        journalDao.observeCount(),
        lightState,
        ReportStateBuilder(this, null) as suspend (String, MoodEntry?, List<MoodEntry>, Int, LightUiState) -> HomeUiState
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        HomeUiState("", null, emptyList(), 0, 0, true, "", 0, 0)
    )
    /**
     * Another name for dashboardState, not a second flow.
     */
    val homeState = dashboardState

    /**
     * Stays null until a loader sets it, and feeds the inner combine of profileState.
     */
    val safetyPlanState = MutableStateFlow<SafetyPlan?>(null)

    /**
     * combine's typed overloads stop at five flows, so the five switches are first folded into
     * AiProfileBits by CombinedStateBuilder and then joined with the other four sources by
     * ProfileStatsBuilder.
     */
    @Suppress("UNCHECKED_CAST")
    val profileState = combine(
        nickname,
        moodRepository.moods,
        journalRepository.observeRecent(2000),
        nightMode,
        combine(safetyPlanState, soundEnabled, pinEnabled, aiEnhanced, welcomeVoice,
            CombinedStateBuilder(null) as suspend (SafetyPlan?, Boolean, Boolean, Boolean, Boolean) -> AiProfileBits),
        ProfileStatsBuilder(null) as suspend (String, List<MoodEntry>, List<JournalItem>, Int, AiProfileBits) -> profile.ProfileUiState
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        profile.ProfileUiState("", 0, 0, 0, false, 0, true, false, true, true)
    )

    init {
        MutableStateFlow(SessionState())
    }

    /**
     * The check-in screen state; prepareCheckIn and saveCheckIn hand this view model to jobs that
     * work with it.
     */
    @JvmField
    val checkInUiState = MutableStateFlow(CheckInUiState())

    val draftTextState = MutableStateFlow<String?>(null)
    val draftText = draftTextState.asStateFlow()

    /**
     * Records open on the trend tab over a 30-day range; both values feed recordsState.
     */
    private val selectedTabState = MutableStateFlow(RecordsTab.TREND)
    val selectedTab = selectedTabState.asStateFlow()
    private val rangeDaysState = MutableStateFlow(30)

    /**
     * A tab or range change re-emits at once with the latest mood and journal lists already held
     * by combine, with no new database read.
     */
    val recordsState = combine(
        moodRepository.observeMoods(),
        journalRepository.observeRecent(200),
        selectedTabState,
        rangeDaysState
    ) { moods, journals, tab, days ->
        RecordsUiState(tab, moods, journals, days)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        RecordsUiState(RecordsTab.TREND, emptyList(), emptyList(), 30)
    )
    val tabContentState = recordsState

    /**
     * openDraft replaces the whole draft rather than merging into it.
     */
    val journalDraftState = MutableStateFlow(JournalDraft())

    // The monthly AI summary.
    val topicsState = MutableStateFlow<AiState>(AiState.Idle)
    /**
     * Read-only view of topicsState for the screens.
     */
    val insightsState = topicsState.asStateFlow()
    internal val _weeklySummary = MutableStateFlow(WeeklySummary())

    /**
     * Stores load on their own coroutine. Reminders are synced once, and then every change of the
     * enabled setting reschedules the check-in; that collect keeps running for the life of
     * viewModelScope.
     */
    init {
        viewModelScope.launch { loadAll() }
        // The welcome voice greets once when the app opens.
        viewModelScope.launch { DailyReminderJob(this@HomeViewModel).invoke() }
        // refreshDailyLine returns early when AI is off or today's line is already stored, so
        // running it on each creation is cheap.
        viewModelScope.launch { refreshDailyLine() }
        viewModelScope.launch {
            // Reminders are rescheduled from the table before the collect starts; collect suspends
            // for as long as the setting flow runs, so nothing placed after it in this coroutine
            // would run.
            syncReminders()
            settings.remindersEnabled.collect { enabled -> scheduleCheckIn(enabled) }
        }
    }

    /**
     * ReminderListMapper(4, null) turns the rows, the switch and the hour into RemindersUiState;
     * the initial value (false, 21, empty) matches the defaults of remindersEnabled and
     * reminderHour.
     */
    @Suppress("UNCHECKED_CAST")
    val reminders = combine(
        reminderDao.observeAll(),
        remindersEnabled,
        reminderHour,
        ReminderListMapper(4, null) as suspend (List<ReminderEntity>, Boolean, Int) -> RemindersUiState
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        RemindersUiState(false, 21, emptyList())
    )
    val reminderListState = reminders

    private val selectedCardState = MutableStateFlow<ActionCard?>(null)
    val selectedCard = selectedCardState.asStateFlow()

    /**
     * Each pair is a public mutable flow and its read-only view; banner is a further name for
     * notice.
     */
    val errorState = MutableStateFlow<String?>(null)
    val error = errorState.asStateFlow()

    val noticeState = MutableStateFlow<String?>(null)
    val notice = noticeState.asStateFlow()
    val banner = notice

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    val detail = MutableStateFlow(false)

    /**
     * The single holder of chat messages, loading, error, preferences and topics; sendMessage and
     * requestReply replace it with copies built from its current value.
     */
    val chatState = MutableStateFlow(ChatUiState())
    val chat = chatState.asStateFlow()

    private val taskState = MutableStateFlow<TaskStatus>(TaskStatus.Idle)
    val task = taskState.asStateFlow()
    val chatUi = chat
    val chatScreenState = chat
    /**
     * Mirrors chatState's topic list so screens can observe it without the rest of the chat state.
     */
    val topics = chat.map { it.topics }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val dialogState = MutableStateFlow<String?>(null)
    val dialog = dialogState.asStateFlow()

    /**
     * Once a day, with AI enhancement on, asks for the daily line from the 7- and 30-day mood
     * averages and the check-in streak, and keeps it with its day (read by dailyLine).
     */
    suspend fun refreshDailyLine() {
        val today = LocalDate.now()
        // Both settings are read once with first(), so this is a snapshot: AI off or a line
        // already stored for today's epoch day ends the call.
        if (!settings.aiEnhanced.first() || settings.aiLineDay.first() == today.toEpochDay()) return
        val moods = moodRepository.moods.first()
        // Averages the scores dated from today back through days - 1 days ago, so 7 keeps today
        // and the six days before it; scores 4 and 2 give 3.0, and an empty window gives NaN,
        // which becomes 0.0.
        val average = { days: Long -> moods.filter { !it.date.isBefore(today.minusDays(days - 1)) }.map { it.moodScore }.average().takeUnless { it.isNaN() } ?: 0.0 }
        // A null result returns without saving, so the line day is not updated and the next call
        // tries again.
        val result = aiClient.dailyLine(today, average(7), average(30), computeStreak(moods)) ?: return
        // A missing nudge is stored as an empty string, which dailyLine turns back into null.
        settings.saveAiLine(result.line, result.nudge.orEmpty(), today.toEpochDay())
    }

    // A streak still counts when today has no entry yet but yesterday does.
    fun computeStreak(moods: List<MoodEntry>): Int {
        var streak = 0
        if (moods.isNotEmpty()) {
            // A set, so several entries on one day count as one day of streak.
            val dates = moods.map { it.date }.toSet()
            var date = LocalDate.now()
            // With entries yesterday and the day before but none today, counting starts at
            // yesterday and gives 2; with nothing today or yesterday it gives 0.
            if (!dates.contains(date)) {
                date = date.minusDays(1)
            }
            while (dates.contains(date)) {
                streak++
                date = date.minusDays(1)
            }
        }
        return streak
    }

    private fun startReply(text: String, searchQuery: String?, onSaved: (Long) -> Unit) {
        viewModelScope.launch {
            // History is taken before the new message is stored or shown, so the AI receives the
            // earlier turns and the new text separately.
            val history = chatState.value.messages.map { ChatTurn(if (it.isUser) "user" else "assistant", it.text) }
            // The user message is stored with status 0; onSaved runs only after the store returns
            // its id, and the reply request follows.
            val id = chatRepository.addMessage("user", text, 0)
            onSaved(id)
            requestReply(id, history, text, searchQuery)
        }
    }

    suspend fun requestReply(userMessageId: Long, history: List<ChatTurn>, text: String, searchQuery: String?) {
        val preferences = chatState.value.preferences
        // With preferences on, the profile joins a fixed label with the tone, the memo cut to 100
        // characters when it is not blank, and the known topics, each part after a fixed
        // separator; otherwise no profile is sent.
        val profile = if (preferences.enabled) {
            val builder = StringBuilder()
            builder.append("\u4ea4\u6d41\u504f\u597d\uff1a" + preferences.tone)
            val memo = preferences.memo
            if (!memo.isBlank()) {
                builder.append("\uff1b\u7528\u6237\u5e0c\u671b\u8bb0\u4f4f\uff1a" + memo.take(100))
            }
            if (chatState.value.topics.isNotEmpty()) {
                builder.append("\uff1b\u5e38\u804a\uff1a" + chatState.value.topics.joinToString("\u3001"))
            }
            builder.toString()
        } else {
            null
        }

        // runCatching turns any exception from chatDetailed into a null result, handled the same
        // as an empty or blank reply.
        val result = runCatching {
            aiClient.chatDetailed(history, text, searchQuery != null, searchQuery, profile)
        }.getOrNull()
        var reply = result?.reply?.trim()?.takeIf { it.isNotEmpty() }

        if (reply == null) {
            // On failure the stored user message gets status 1, is marked failed in chatState,
            // loading stops and a fixed error text is shown; no assistant message is stored.
            chatDao.setStatus(userMessageId, 1)
            val current = chatState.value
            chatState.value = current.copy(
                messages = chatState.value.messages.map { if (it.id == userMessageId) it.copy(failed = true) else it },
                loading = false,
                error = "\u6682\u65f6\u6ca1\u6536\u5230\u56de\u590d\uff0c\u53ef\u4ee5\u91cd\u8bd5\u6216\u7ee7\u7eed\u8bf4\u3002"
            )
            return
        }

        // Only web links are shown as sources, at most three.
        val sources = result!!.sources
            .filter { it.url.startsWith("https://") || it.url.startsWith("http://") }
            .take(3)
        // When a search was asked for, no http or https source came back and the reply does not
        // contain "12356", the reply gets a search link for the query.
        if (searchQuery != null && sources.isEmpty() && !reply.contains("12356")) {
            val searchStatus = result.searchStatus
            // Except for the quota_exhausted and unavailable statuses, the model's reply is
            // replaced by a fixed notice before the link is added; the query is URL-encoded, so "a
            // b" becomes "a+b".
            if (searchStatus != "quota_exhausted" && searchStatus != "unavailable") {
                reply = "\u8fd9\u6b21\u6ca1\u6709\u62ff\u5230\u53ef\u6838\u5b9e\u7684\u5b9e\u65f6\u6765\u6e90\uff0c\u6682\u65f6\u4e0d\u80fd\u786e\u8ba4\u3002\u53ef\u4ee5\u70b9\u4e0b\u9762\u7684\u94fe\u63a5\u67e5\u770b\u6700\u65b0\u641c\u7d22\u7ed3\u679c\u3002"
            }
            reply = reply + "\n\n\u53c2\u8003\u6765\u6e90\uff08\u8054\u7f51\u67e5\u8be2\uff09\uff1a\n\u5728\u6d4f\u89c8\u5668\u7ee7\u7eed\u641c\u7d22\uff5chttps://www.baidu.com/s?wd=" +
                URLEncoder.encode(searchQuery, "UTF-8")
        } else if (sources.isNotEmpty()) {
            reply = reply + "\n\n\u53c2\u8003\u6765\u6e90\uff08\u8054\u7f51\u67e5\u8be2\uff09\uff1a\n" +
                sources.joinToString("\n") { source -> source.title + "\uff5c" + source.url }
        }

        // On success both the user message and the stored assistant reply get status 2, and the
        // reply joins chatState with the id the store returned.
        chatDao.setStatus(userMessageId, 2)
        val id = chatRepository.addMessage("assistant", reply, 2)
        chatState.value = chatState.value.copy(
            messages = chatState.value.messages + ChatMessage(id = id, fromUser = false, text = reply),
            loading = false,
            error = null
        )
    }

    // The check-in reminder fires at the stored hour.
    suspend fun scheduleReminderCheck(enabled: Boolean) {
        // The hour is the current value of the reminderHour state, and the scheduling runs on
        // Dispatchers.IO through ReminderScheduleLambda with the switch and the hour.
        val hour = reminderHour.first()
        withContext(Dispatchers.IO, ReminderScheduleLambda(this, enabled, hour, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun loadReminders() {
        // Only switched-on reminders are scheduled; the scheduler cancels the rest.
        val items = reminderDao.observeAll().first().filter { it.enabled }
        withContext(Dispatchers.IO, ReminderScheduler(this, null, items) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Private names that the init block uses for the reminder calls.
     */
    private suspend fun scheduleCheckIn(enabled: Boolean) = scheduleReminderCheck(enabled)

    private suspend fun syncReminders() = loadReminders()

    // A topic is reported once its keywords appear in at least two texts.
    fun buildTopicSuggestions(texts: List<String>): List<String> {
        // Five topics, each with its keyword list; the order of this list decides which topics
        // come first.
        val topics = listOf(
            Pair("\u7761\u7720", listOf("\u7761", "\u5931\u7720", "\u505a\u68a6")),
            Pair("\u5de5\u4f5c\u4e0e\u5b66\u4e60", listOf("\u5de5\u4f5c", "\u4e0a\u73ed", "\u5b66\u4e60", "\u8003\u8bd5")),
            Pair("\u5173\u7cfb", listOf("\u5bb6\u4eba", "\u670b\u53cb", "\u4f34\u4fa3", "\u5173\u7cfb")),
            Pair("\u60c5\u7eea", listOf("\u96be\u8fc7", "\u7126\u8651", "\u5fc3\u60c5", "\u60c5\u7eea")),
            Pair("\u8fd0\u52a8", listOf("\u8fd0\u52a8", "\u6563\u6b65", "\u8d70\u8def", "\u8dd1\u6b65"))
        )
        // A topic is kept when at least two texts contain any of its keywords as a substring, and
        // at most three are returned in list order; a text holding keywords of two topics counts
        // for both.
        return topics
            .filter { (_, keywords) -> texts.count { text -> keywords.any { text.contains(it) } } >= 2 }
            .map { it.first }
            .take(3)
    }

    fun sendMessage(text: String) {
        // Trimmed, then cut to 80 characters, so a 100-character message sends its first 80; blank
        // input sends nothing.
        val trimmed = text.trim().take(80)
        if (trimmed.isBlank()) return

        viewModelScope.launch {
            // A message that asks to look something up goes out with the same trimmed text as its
            // search query.
            val searchQuery = if (ChatSummaryHelper.needsSummary(trimmed)) trimmed else null
            // The callback shows the message and sets loading only after it is stored, with the id
            // the store gave it.
            startReply(trimmed, searchQuery) { id ->
                chatState.value = chatState.value.copy(
                    messages = chatState.value.messages + ChatMessage(id = id, fromUser = true, text = trimmed),
                    loading = true,
                    error = null
                )
            }
        }
    }

    fun dismissCard(card: ActionCard) {
        // An id already dismissed returns at once, so its completion is recorded only once while
        // this view model lives; the set is held in memory only.
        if (dismissedCardIds.value.contains(card.id)) return
        viewModelScope.launch {
            dismissedCardIds.value = dismissedCardIds.value + card.id
            lightRepository.recordCompletion(card)
        }
    }

    /**
     * Completing a card and dismissing it are the same call.
     */
    fun completeLightCard(card: ActionCard) = dismissCard(card)

    fun selectTab(tab: RecordsTab) {
        selectedTabState.value = tab
    }

    fun setRecordsTab(tab: RecordsTab) = selectTab(tab)

    fun setRange(days: Int) {
        // The value goes into recordsState as given, with no range check.
        rangeDaysState.value = days
    }

    fun setVoiceEnabled(enabled: Boolean) {
        if (!enabled) {
            // Invalidate pending speech requests and stop current playback
            synchronized(TtsPlayer) {
                TtsPlayer.requestCounter.incrementAndGet()
                TtsPlayer.stopPlayer()
            }
        }
        // Turning the voice on only saves the setting; nothing is played here.
        viewModelScope.launch { settings.setWelcomeVoice(enabled) }
    }

    fun setWelcomeVoice(enabled: Boolean) = setVoiceEnabled(enabled)

    fun openDraft(preset: String) {
        // Only the preset "bliss" gets a fixed title prompt; any other preset opens with an empty
        // title, and an empty preset leaves sourceId null.
        val prompt = if (preset == "bliss") "一件还可以的事" else ""
        journalDraftState.value = JournalDraft(title = prompt, sourceId = preset.ifEmpty { null }, loaded = true)
    }

    /**
     * A null preset is treated as empty.
     */
    fun setJournalQuery(preset: String?) = openDraft(preset.orEmpty())

    fun toggleSleepAudio() {
        val state = SleepAudioService.sleepState.value
        val playing = state.isPlaying
        val context = application

        // A playing, paused session is resumed, a playing one is paused, and otherwise a new one
        // starts with the current sound and timer values.
        if (playing && state.isPaused) {
            val intent = Intent(context, SleepAudioService::class.java)
            intent.action = "sleep_resume"
            context.startService(intent)
        } else if (playing) {
            val intent = Intent(context, SleepAudioService::class.java)
            intent.action = "sleep_pause"
            context.startService(intent)
        } else {
            if (soundName.value != "silent") {
                val sound = soundName.value
                startSleepAudio(timerMinutes.value, context, sound)
            }
        }
    }

    fun setSleepActive(active: Boolean) {
        // Compares the service's active flag, not isPlaying, and calls toggleSleepAudio only when
        // the wanted state differs.
        if (active != SleepAudioService.sleepState.value.active) toggleSleepAudio()
    }

    // Reloads every store into the screen states.
    suspend fun loadAll() = LoadCardScreen(this)()

    /**
     * Each of these no-argument actions builds a ViewModelActionRef2 for this view model with a
     * method name, its JVM signature and an index, and invokes it at once.
     */
    fun clearJournalReplyNotice() =
        ViewModelActionRef2(0, this, HomeViewModel::class.java, "clearJournalReplyNotice", "clearJournalReplyNotice()V", 0, 7)()

    fun loadInsights() =
        ViewModelActionRef2(0, this, HomeViewModel::class.java, "generateMonthlySummary", "generateMonthlySummary()V", 0, 2)()

    /**
     * The same call as loadInsights.
     */
    fun generateMonthlySummary() = loadInsights()

    fun eraseEverything() =
        ViewModelActionRef2(0, this, HomeViewModel::class.java, "eraseEverything", "eraseEverything()V", 0, 3)()

    fun refreshAfterRestore() =
        ViewModelActionRef2(0, this, HomeViewModel::class.java, "refreshAfterRestore", "refreshAfterRestore()V", 0, 4)()

    fun retryChatMessage() =
        ViewModelActionRef2(0, this, HomeViewModel::class.java, "retryChatMessage", "retryChatMessage()V", 0, 5)()

    fun loadOlderChat() =
        ViewModelActionRef2(0, this, HomeViewModel::class.java, "loadOlderChat", "loadOlderChat()V", 0, 6)()

    fun clearChat() =
        ViewModelActionRef2(0, this, HomeViewModel::class.java, "clearChat", "clearChat()V", 0, 11)()

    /**
     * The actions with arguments use ViewModelActionRef in the same way and pass their arguments
     * to the invocation.
     */
    fun sendChatMessage(text: String, search: Boolean) =
        ViewModelActionRef(2, this, HomeViewModel::class.java, "sendChatMessage", "sendChatMessage(Ljava/lang/String;Z)V", 0, 2)(text, search)

    fun savePhq9(answers: List<Int>, onResult: (Boolean) -> Unit) =
        ViewModelActionRef(2, this, HomeViewModel::class.java, "savePhq9", "savePhq9(Ljava/util/List;Lkotlin/jvm/functions/Function1;)V", 0, 0)(answers, onResult)

    fun saveSafetyPlan(plan: SafetyPlan, onDone: (Boolean) -> Unit) =
        ViewModelActionRef(2, this, HomeViewModel::class.java, "saveSafetyPlan", "saveSafetyPlan(Lapp/chat/dao/SafetyPlan;Lkotlin/jvm/functions/Function1;)V", 0, 1)(plan, onDone)

    fun recordWellbeingAction(card: ActionCard, note: String) =
        ViewModelActionRef(2, this, HomeViewModel::class.java, "recordWellbeingAction", "recordWellbeingAction(Lapp/wellbeing/ActionCard;Ljava/lang/String;)V", 0, 5)(card, note)

    fun toggleReminder(item: ReminderItem, enabled: Boolean) =
        ViewModelActionRef(2, this, HomeViewModel::class.java, "toggleReminder", "toggleReminder(Lapp/journal/ReminderItem;Z)V", 0, 3)(item, enabled)

    // The guide for a card described by its title, kind label and minutes.
    suspend fun getGuideLocal(title: String, kind: String, minutes: Int): List<String> {
        var steps = emptyList<String>()
        // first throws NoSuchElementException when no ActionCategory has the given label; steps
        // holds what the callback stored by the time fetchCardGuide returns, and is empty if it
        // has not called back.
        fetchCardGuide(ActionCard("", ActionCategory.entries.first { it.label == kind }, title, "", minutes, 0)) { steps = it }
        return steps
    }

    fun getGuide(card: ActionCard, callback: (List<String>) -> Unit) =
        ViewModelActionRef(2, this, HomeViewModel::class.java, "getGuide", "getGuide(Lapp/wellbeing/ActionCard;Lkotlin/jvm/functions/Function1;)V", 0, 4)(card, callback)

    // The reminder keeps its id, title and time; only the switch changes.
    suspend fun setReminderEnabled(item: ReminderItem, enabled: Boolean) {
        reminderDao.upsert(ReminderEntity(item.id, item.title, item.hour, item.minute, enabled))
        // Scheduling is refreshed from the table after each write, so a switched-off reminder is
        // cancelled there.
        loadReminders()
    }

    fun deleteReminder(id: Long) {
        viewModelScope.launch {
            // Rescheduling comes after the delete, so the removed reminder is no longer in the
            // snapshot.
            reminderDao.delete(id)
            loadReminders()
        }
    }

    fun addReminder(title: String, hour: Int, minute: Int) {
        viewModelScope.launch { upsertReminder(title, hour, minute) }
    }

    fun setCheckinRemind(enabled: Boolean) {
        // Each setter below launches on viewModelScope and returns at once, before its write is
        // done.
        viewModelScope.launch { SyncPlanJob(this@HomeViewModel, enabled).run() }
    }

    fun setCheckinHour(hour: Int) {
        viewModelScope.launch { ConfirmStateJob(this@HomeViewModel, hour).run() }
    }

    fun setNickname(name: String) {
        viewModelScope.launch { SaveDraftContinuation(this@HomeViewModel, name).run() }
    }

    fun setThemeMode(mode: Int) {
        // writeThemeMode is the import alias of app.journal.setCheckinHour, so the mode goes to
        // that function and not to the member setCheckinHour above.
        viewModelScope.launch { writeThemeMode(mode) }
    }

    fun setSound(enabled: Boolean) {
        viewModelScope.launch { ToggleSearchedContinuation(this@HomeViewModel, enabled).run() }
    }

    fun setAiEnhanced(enabled: Boolean) {
        viewModelScope.launch { setCheckin(enabled) }
    }

    fun setJournalAiReply(enabled: Boolean) {
        viewModelScope.launch { RetryLoadContinuation(this@HomeViewModel, enabled).run() }
    }

    fun setSleepSound(sound: String) {
        viewModelScope.launch { removePlan(sound) }
    }

    fun setSleepMinutes(minutes: Int) {
        viewModelScope.launch { ReminderContinuation(this@HomeViewModel, minutes).run() }
    }

    fun finishOnboarding(name: String) {
        viewModelScope.launch { submitText(name) }
    }

    fun saveChatProfile(style: String, memory: String, personalized: Boolean) {
        viewModelScope.launch { saveImageAction(style, memory, personalized) }
    }

    fun addComfort(text: String) {
        viewModelScope.launch { addPlan(text) }
    }

    /**
     * Removing a wellbeing item deletes the journal entry with that id.
     */
    fun removeWellbeingItem(id: Long) = deleteJournalEntry(id)

    fun muteWellbeingStory(text: String) {
        viewModelScope.launch { SetMutedPreference(this@HomeViewModel, text)() }
    }

    fun loadJournalEntry(id: Long) {
        viewModelScope.launch { LoadJournalEntry(this@HomeViewModel, id)() }
    }

    fun deleteJournalEntry(id: Long) {
        viewModelScope.launch { DeleteJournalEntry(id, this@HomeViewModel)() }
    }

    // Returns once the entry is stored; the AI reply, when asked for, follows on its own.
    suspend fun saveJournal(title: String, body: String, mood: Int): Boolean {
        // The deferred turns saveEntryCoroutine's callback into a return value: the caller
        // suspends until the callback completes it, while the launched work belongs to
        // viewModelScope rather than to the caller.
        val saved = CompletableDeferred<Boolean>()
        viewModelScope.launch { saveEntryCoroutine(this@HomeViewModel, { saved.complete(it) }, body, title, mood) }
        return saved.await()
    }

    fun prepareCheckIn() {
        viewModelScope.launch { LoadStatusSnapshot(this@HomeViewModel)() }
    }

    fun saveCheckIn(state: CheckInUiState, onSaved: (Boolean) -> Unit) {
        // onSaved gets the job's Boolean result.
        viewModelScope.launch { SaveMoodJob(this@HomeViewModel, onSaved, state).invoke() }
    }

    // The AI's short answer to what was just saved ends up in notice.
    fun launchReply(kind: String, text: String, onResult: (String?) -> Unit) {
        viewModelScope.launch { AffirmRequest(this@HomeViewModel, kind, text, onResult)() }
    }

    fun saveBreathFeedback(label: String, note: String) {
        viewModelScope.launch { SendBreathFeedback(this@HomeViewModel, label, note)() }
    }

    fun loadSafetyPlan() {
        // The plan is loaded by LoadHomeStateJob, which receives this view model.
        viewModelScope.launch { LoadHomeStateJob(this@HomeViewModel).invoke() }
    }
}
