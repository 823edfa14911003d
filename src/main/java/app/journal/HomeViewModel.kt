package app.journal

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.LifeDataStore
import app.chat.LightRepository
import app.chat.MoodRecord
import app.di.ServiceLocator
import app.fentato.LightUiState
import app.wellbeing.ActionCard
import app.journal.ReminderScheduler
import app.sound.startSleepAudio
import app.tts.TtsPlayer
import app.ui.dashboard.DashboardUiState
import ui.home.HomeUiState
import app.ui.journal.JournalListState
import app.ui.records.RecordsTab
import app.ui.records.RecordsUiState
import app.ui.session.SessionState
import wellbeing.WellbeingUiState
import com.melvovel.life.data.local.ChatDao
import com.melvovel.life.data.local.JournalDao
import com.melvovel.life.data.local.ReminderDao
import com.melvovel.life.ui.audio.SleepAudioService
import java.net.URLEncoder
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(private val application: Application) : ViewModel() {
    private val moodRepository = LifeDataStore().apply { dao = ServiceLocator.database(application).moodDao() }
    private val journalRepository = LifeDataStore().apply { dao = ServiceLocator.database(application).journalDao() }
    private val safetyPlanRepository = LifeDataStore().apply { dao = ServiceLocator.database(application).safetyPlanDao() }
    private val phq9Dao = ServiceLocator.database(application).phq9Dao()
    private val lightRepository = LightRepository(ServiceLocator.database(application).lightDao())
    private val reminderRepository = LifeDataStore().apply { dao = ServiceLocator.database(application).reminderDao() }
    private val chatRepository = LifeDataStore().apply { dao = ServiceLocator.database(application).chatDao() }
    private val settings = ServiceLocator.settings(application)
    private val aiClient = ServiceLocator.aiClient(application)

    /**
     * WhileSubscribed(5000) keeps the source running for five seconds after the last collector
     * leaves, so a brief resubscribe does not restart the query.
     */
    val recentJournals = journalRepository.observeRecent(2000)
        .map { entries -> JournalListState(null, entries, emptyList()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), JournalListState(null, emptyList(), emptyList()))

    private val nickname = settings.nickname
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    val remindersEnabled = settings.remindersEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val streakDays = settings.streakDays
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    val soundEnabled = settings.soundEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    val sleepAudioPlaying = SleepAudioService.sleepState
        .map { it.isPlaying }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val soundName = settings.soundName
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "piano")

    val timerMinutes = settings.timerMinutes
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 30)

    val pinEnabled = settings.pinEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val nightMode = settings.nightMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val pendingQueryState = MutableStateFlow<String?>(null)
    val pendingQuery = pendingQueryState.asStateFlow()

    private val chatInputState = MutableStateFlow<String?>(null)
    val chatInput = chatInputState.asStateFlow()

    val phq9History = phq9Dao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val actionCardsState = MutableStateFlow<List<ActionCard>>(emptyList())
    private val dismissedCardIds = MutableStateFlow<Set<String>>(emptySet())

    val lightState = combine(lightRepository.dao.observe(), actionCardsState, dismissedCardIds) { sessions, cards, dismissed ->
        LightUiState.from(sessions, cards, dismissed)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        LightUiState(0, 0, 0, 0, "", "", 0.0f, 0, emptyList(), emptySet())
    )

    /**
     * The epoch day is fixed when the view model is built. todayMoods keeps following that day for
     * as long as this flow lives.
     */
    val dashboardState = combine(
        nickname,
        moodRepository.observeByDate(LocalDate.now().toEpochDay()),
        moodRepository.observeMoods(),
        (journalRepository.dao as JournalDao).observeCount(),
        lightState
    ) { name, todayMoods, moods, journalCount, light ->
        DashboardUiState.from(name, todayMoods, moods, journalCount, light, countStreak(moods))
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        DashboardUiState("", null, emptyList(), 0, 0, true, "", 0, 0)
    )

    private val wellbeingState = MutableStateFlow(WellbeingUiState())
    val wellbeing = wellbeingState.asStateFlow()

    init {
        MutableStateFlow(SessionState())
    }

    private val selectedTabState = MutableStateFlow(RecordsTab.TREND)
    private val rangeDaysState = MutableStateFlow(30)

    val recordsState = combine(
        moodRepository.observeMoods(),
        journalRepository.observeRecent(200),
        selectedTabState,
        rangeDaysState
    ) { moods, journals, tab, days ->
        RecordsUiState.from(tab, moods, journals, days)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        RecordsUiState(RecordsTab.TREND, emptyList(), emptyList(), 30)
    )

    /**
     * The toggles are grouped in a nested combine because the typed combine overloads take at most
     * five flows.
     */
    val homeState = combine(
        nickname,
        moodRepository.observeMoods(),
        journalRepository.observeRecent(200),
        streakDays,
        combine(chatInputState, soundEnabled, sleepAudioPlaying, pinEnabled, settings.webSearchEnabled) { input, sound, playing, pin, search ->
            HomeToggles(input, sound, playing, pin, search)
        }
    ) { name, moods, journals, streak, toggles ->
        HomeUiState.from(name, moods, journals, streak, toggles)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        HomeUiState("", 0, 0, 0, false, 0, true, false, false, false)
    )

    private val draftState = MutableStateFlow(JournalDraftState())
    val draft = draftState.asStateFlow()

    /**
     * Cards load on their own coroutine. Reminders are synced once, and then every change of the
     * enabled setting reschedules the check-in; that collect keeps running for the life of
     * viewModelScope.
     */
    init {
        viewModelScope.launch { actionCardsState.value = lightRepository.loadCards() }
        refreshWellbeing()
        viewModelScope.launch {
            syncReminders()
            settings.remindersEnabled.collect { enabled -> scheduleCheckIn(enabled) }
        }
    }

    val reminders = combine(
        (reminderRepository.dao as ReminderDao).observeAll(),
        settings.reminderHour,
        settings.reminderMinute
    ) { items, hour, minute ->
        ReminderListUiState.from(items, hour, minute)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ReminderListUiState(enabled = false, items = emptyList())
    )

    private val selectedCardState = MutableStateFlow<ActionCard?>(null)
    val selectedCard = selectedCardState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val error = errorState.asStateFlow()

    private val noticeState = MutableStateFlow<String?>(null)
    val notice = noticeState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    private val chatState = MutableStateFlow(ChatUiState())
    val chat = chatState.asStateFlow()

    init {
        viewModelScope.launch {
            val messages = chatRepository.loadMessages()
            // Topics are built only from the user's own messages.
            chatState.value = chatState.value.copy(
                messages = messages,
                topics = frequentTopics(ArrayList(messages.filter { it.fromUser }.map { it.text }))
            )
        }
    }

    private val taskState = MutableStateFlow<TaskStatus>(TaskStatus.Idle)
    val task = taskState.asStateFlow()

    private val dialogState = MutableStateFlow<String?>(null)
    val dialog = dialogState.asStateFlow()

    // A streak still counts when today has no entry yet but yesterday does.
    private fun countStreak(moods: List<MoodRecord>): Int {
        // Empty input and a gap of two or more days both give 0. Repeated entries on one date
        // count once because of the set. For example, with entries for yesterday and the day
        // before but none today, the streak is 2.
        var streak = 0
        if (moods.isNotEmpty()) {
            val dates = moods.map { it.date }.toSet()
            var date = LocalDate.now()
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
            // History is taken before onSaved appends the new message. The current text is
            // therefore passed on its own and never appears twice in what goes to the client.
            val history = chatState.value.messages
            // The user message is saved first so the UI entry carries its database id.
            // requestReply later uses that id to flag a failure on the right message.
            val id = chatRepository.addMessage("user", text, 0)
            onSaved(id)
            requestReply(id, history, text, searchQuery)
        }
    }

    private suspend fun requestReply(userMessageId: Long, history: List<ChatMessage>, text: String, searchQuery: String?) {
        val preferences = chatState.value.preferences
        // A profile is sent only when preferences are enabled. The memo is capped at 100
        // characters, and topics are added only when at least one was found.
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

        val result = runCatching {
            aiClient.chatDetailed(history, text, searchQuery != null, searchQuery, profile)
        }.getOrNull()
        // An exception from the client and a blank reply end the same way: both leave reply null
        // and take the failure path below.
        var reply = result?.reply?.trim()?.takeIf { it.isNotEmpty() }

        // On failure the user message gets status 1 and failed = true, matched by the id it was
        // saved with. No assistant message is stored, and sending is cleared so the input is
        // usable again.
        if (reply == null) {
            (chatRepository.dao as ChatDao).setStatus(userMessageId, 1)
            val current = chatState.value
            chatState.value = current.copy(
                messages = chatState.value.messages.map { if (it.id == userMessageId) it.copy(failed = true) else it },
                sending = false,
                error = "\u6682\u65f6\u6ca1\u6536\u5230\u56de\u590d\uff0c\u53ef\u4ee5\u91cd\u8bd5\u6216\u7ee7\u7eed\u8bf4\u3002"
            )
            return
        }

        // Only web links are shown as sources, at most three.
        val sources = result.sources
            .filter { it.url.startsWith("https://") || it.url.startsWith("http://") }
            .take(3)
        // When a search was asked for but no web source survived the filter, a search-link footer
        // is always appended unless the reply already contains this marker. The reply text itself
        // is replaced only when the search status is neither "quota_exhausted" nor "unavailable".
        if (searchQuery != null && sources.isEmpty() && !reply.contains("12356")) {
            val searchStatus = result.searchStatus
            if (searchStatus != "quota_exhausted" && searchStatus != "unavailable") {
                reply = "\u8fd9\u6b21\u6ca1\u6709\u62ff\u5230\u53ef\u6838\u5b9e\u7684\u5b9e\u65f6\u6765\u6e90\uff0c\u6682\u65f6\u4e0d\u80fd\u786e\u8ba4\u3002\u53ef\u4ee5\u70b9\u4e0b\u9762\u7684\u94fe\u63a5\u67e5\u770b\u6700\u65b0\u641c\u7d22\u7ed3\u679c\u3002"
            }
            reply = reply + "\n\n\u53c2\u8003\u6765\u6e90\uff08\u8054\u7f51\u67e5\u8be2\uff09\uff1a\n\u5728\u6d4f\u89c8\u5668\u7ee7\u7eed\u641c\u7d22\uff5chttps://www.baidu.com/s?wd=" +
                URLEncoder.encode(searchQuery, "UTF-8")
        } else if (sources.isNotEmpty()) {
            // Each source becomes one line with its title and URL, at most three lines.
            reply = reply + "\n\n\u53c2\u8003\u6765\u6e90\uff08\u8054\u7f51\u67e5\u8be2\uff09\uff1a\n" +
                sources.joinToString("\n") { source -> source.title + "\uff5c" + source.url }
        }

        (chatRepository.dao as ChatDao).setStatus(userMessageId, 2)
        val id = chatRepository.addMessage("assistant", reply, 2)
        // The assistant message is appended with the id it was stored under, matching the stored
        // row.
        chatState.value = chatState.value.copy(
            messages = chatState.value.messages + ChatMessage(id = id, fromUser = false, text = reply),
            sending = false,
            error = null
        )
    }

    private suspend fun scheduleCheckIn(enabled: Boolean) {
        val minute = settings.reminderMinute.first()
        withContext(Dispatchers.IO) {
            ReminderScheduler.scheduleCheckIn(application, enabled, minute)
        }
    }

    private suspend fun syncReminders() {
        val items = (reminderRepository.dao as ReminderDao).observeAll().first()
        withContext(Dispatchers.IO) {
            ReminderScheduler.scheduleAll(application, items)
        }
    }

    // A topic is reported once its keywords appear in at least two texts.
    private fun frequentTopics(texts: ArrayList<String>): List<String> {
        val topics = listOf(
            Pair("\u7761\u7720", listOf("\u7761", "\u5931\u7720", "\u505a\u68a6")),
            Pair("\u5de5\u4f5c\u4e0e\u5b66\u4e60", listOf("\u5de5\u4f5c", "\u4e0a\u73ed", "\u5b66\u4e60", "\u8003\u8bd5")),
            Pair("\u5173\u7cfb", listOf("\u5bb6\u4eba", "\u670b\u53cb", "\u4f34\u4fa3", "\u5173\u7cfb")),
            Pair("\u60c5\u7eea", listOf("\u96be\u8fc7", "\u7126\u8651", "\u5fc3\u60c5", "\u60c5\u7eea")),
            Pair("\u8fd0\u52a8", listOf("\u8fd0\u52a8", "\u6563\u6b65", "\u8d70\u8def", "\u8dd1\u6b65"))
        )
        // Each text counts at most once per topic, however many keywords it hits. At most three
        // topics are returned, in the order listed above.
        return topics
            .filter { (_, keywords) -> texts.count { text -> keywords.any { text.contains(it) } } >= 2 }
            .map { it.first }
            .take(3)
    }

    fun sendMessage(text: String) {
        // Input is trimmed and then cut to 80 characters. Input that is blank after trimming is
        // dropped without touching chat state.
        val trimmed = text.trim().take(80)
        if (trimmed.isBlank()) return

        viewModelScope.launch {
            // The web-search setting is read once per send. When it is on, the search query is the
            // same trimmed text.
            val searchQuery = if (settings.webSearchEnabled.first()) trimmed else null
            startReply(trimmed, searchQuery) { id ->
                chatState.value = chatState.value.copy(
                    messages = chatState.value.messages + ChatMessage(id = id, fromUser = true, text = trimmed),
                    sending = true,
                    error = null
                )
            }
        }
    }

    fun dismissCard(card: ActionCard) {
        // A card that is already dismissed is ignored, so the repository completes it only once
        // per view model.
        if (dismissedCardIds.value.contains(card.id)) return
        viewModelScope.launch {
            // The id is added before the repository call, so lightState hides the card at once
            // through the combine.
            dismissedCardIds.value = dismissedCardIds.value + card.id
            lightRepository.complete(card)
        }
    }

    fun refreshWellbeing() {
        viewModelScope.launch {
            wellbeingState.value = WellbeingUiState.from(phq9Dao.latest())
        }
    }

    fun selectTab(tab: RecordsTab) {
        selectedTabState.value = tab
    }

    fun setVoiceEnabled(enabled: Boolean) {
        if (!enabled) {
            // Invalidate pending speech requests and stop current playback
            synchronized(TtsPlayer.lock) {
                TtsPlayer.requestCounter.incrementAndGet()
                TtsPlayer.stopPlayer()
            }
        }
        // The setting is saved whether voice is turned on or off. Only turning it off touches the
        // player.
        viewModelScope.launch { settings.setVoiceEnabled(enabled) }
    }

    fun openDraft(preset: String) {
        // Only the "bliss" preset gets a starting prompt. Every other preset opens an empty draft
        // in editing mode.
        val prompt = if (preset == "bliss") "一件还可以的事" else ""
        draftState.value = JournalDraftState(prompt = prompt, preset = preset, editing = true)
    }

    fun toggleSleepAudio() {
        val state = SleepAudioService.sleepState.value
        val playing = state.isPlaying
        val context = application

        // Three cases apply. A paused player resumes, a playing one pauses, and a stopped one
        // starts unless the sound is "silent".
        if (playing && state.isPaused) {
            val intent = Intent(context, SleepAudioService::class.java)
            intent.action = "sleep_resume"
            context.startService(intent)
        } else if (playing) {
            val intent = Intent(context, SleepAudioService::class.java)
            intent.action = "sleep_pause"
            context.startService(intent)
        } else {
            // soundName and timerMinutes hold their last collected values. Until something
            // collects them they still hold the defaults "piano" and 30.
            if (soundName.value != "silent") {
                val sound = soundName.value
                startSleepAudio(timerMinutes.value, context, sound)
            }
        }
    }
}
