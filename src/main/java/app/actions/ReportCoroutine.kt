/*
 * Builds a multi-line text report by walking a collection and, for each element, awaiting lookups
 * through a DefaultUpdateTask, then appending every answer to one StringBuilder that is returned
 * once the iteration ends. caseIndex picks one of two report shapes: 0 walks the download task
 * entries and records three lookups per entry, and 1 walks the keys of ReportKeys.asMap() and
 * records two. Before each lookup the loop state is written into the fields and label, so that if
 * the lookup returns COROUTINE_SUSPENDED the same instance can be re-entered through invokeSuspend
 * with the answer and continue at the same entry. invoke always starts a fresh instance, created
 * by create with label 0.
 */
package app.actions

/**
 * caseIndex is fixed at construction and routes create, invoke and invokeSuspend to the same
 * branch for the instance's whole life.
 */
class ReportCoroutine(
    source: ReportSource?,
    completion: Completion?,
    val caseIndex: Int,
) : CoroutineBase(2, completion),
    ResumableCallback {
    var source: ReportSource? = null
    var reportBuilder: StringBuilder? = null
    var savedCount: Int = 0
    var savedIndex: Int = 0
    var savedKey: String? = null
    /**
     * Holds the live iterator rather than a position, so a resumption continues with the next
     * unvisited entry instead of restarting the walk.
     */
    var pendingIterator: Iterator<*>? = null
    var savedService: Any? = null
    /**
     * In case 0 this holds the StringBuilder being appended to, and in case 1 the collection
     * returned by the local lookup, which is kept until the backend answer arrives.
     */
    var savedResult: Any? = null
    /**
     * Records which lookup is awaited. It is 0 before the first run, 1 to 3 in case 0 and 1 to 2
     * in case 1, and any other value on resumption throws.
     */
    var label: Int = 0

    /**
     * For case 1 the source is parked in savedService, and case 1's first run reads it back from
     * there. For case 0 it goes into the source field.
     */
    init {
        when (caseIndex) {
            1 -> savedService = source
            else -> this.source = source
        }
    }

    /**
     * Each case reads the source from the field its own init filled, so the copy keeps the same
     * source. The value argument is not used.
     */
    override fun create(completion: Completion, value: Any?): Completion =
        when (caseIndex) {
            0 -> ReportCoroutine(source, completion, 0)
            else -> ReportCoroutine(savedService as ReportSource, completion, 1)
        }

    /**
     * Both branches do the same thing: they build a new instance around the completion and run it
     * with an empty result, so label starts at 0 and no earlier state is reused.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val typedScope = scope as TaskScope
        val typedCompletion = completion as Completion
        return when (caseIndex) {
            0 -> (create(typedCompletion, typedScope) as ReportCoroutine).invokeSuspend(EmptyResult.INSTANCE)
            else -> (create(typedCompletion, typedScope) as ReportCoroutine).invokeSuspend(EmptyResult.INSTANCE)
        }
    }

    /**
     * Serves both the first run and every resumption. $result carries the answer to the lookup
     * that suspended.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Lookup flags: 1 = intent, 2 = database, 4 = backend
                val state = this.label
                // Lookups signal suspension by returning this exact object, so each result is
                // compared by identity.
                val suspendReturn = SuspendState.COROUTINE_SUSPENDED
                val iterator: Iterator<*>
                var service: UpdatedUpdateTask
                val builder: StringBuilder
                val count: Int
                // A nonzero label means a lookup suspended earlier and this call carries its
                // answer.
                if (state != 0) {
                    val partBuilder: StringBuilder
                    val backendResult: Any?
                    if (state == 3) {
                        count = savedCount
                        partBuilder = savedResult as StringBuilder
                        iterator = pendingIterator as Iterator<*>
                        service = savedService as UpdatedUpdateTask
                        builder = reportBuilder as StringBuilder
                        ResultChecks.throwIfFailure(`$result`)
                        backendResult = `$result`
                    } else if (state == 1 || state == 2) {
                        val index = savedIndex
                        count = savedCount
                        partBuilder = savedResult as StringBuilder
                        val key = savedKey as String
                        iterator = pendingIterator as Iterator<*>
                        val databaseService = savedService as UpdatedUpdateTask
                        builder = reportBuilder as StringBuilder
                        ResultChecks.throwIfFailure(`$result`)
                        var databaseResult: Any? = `$result`
                        if (state == 1) {
                            // Resumed with the intent result
                            partBuilder.append(`$result`)
                            partBuilder.append("], [Database: ")
                            // Every field is rewritten before the lookup, so whichever call
                            // suspends, the matching branch can restore a complete state.
                            this.reportBuilder = builder
                            this.savedService = databaseService
                            this.pendingIterator = iterator
                            this.savedKey = key
                            this.savedResult = partBuilder
                            this.savedCount = count
                            this.savedIndex = index
                            this.label = 2
                            databaseResult = (databaseService as DefaultUpdateTask).lookup(key, 2, this)
                            // When the lookup answers at once, the code keeps going in this same
                            // call with no resumption.
                            if (databaseResult === suspendReturn) {
                                return suspendReturn
                            }
                        }
                        partBuilder.append(databaseResult)
                        partBuilder.append("], [Backend: ")
                        this.reportBuilder = builder
                        this.savedService = databaseService
                        this.pendingIterator = iterator
                        // Cleared because state 3 only appends the backend answer and closes the
                        // entry.
                        this.savedKey = null
                        this.savedResult = partBuilder
                        this.savedCount = count
                        this.savedIndex = index
                        this.label = 3
                        backendResult = (databaseService as DefaultUpdateTask).lookup(key, 4, this)
                        if (backendResult === suspendReturn) {
                            return suspendReturn
                        }
                        // Putting the task back into service lets the loop below carry on with the
                        // same task for the remaining entries.
                        service = databaseService
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Closes the entry that was interrupted, then falls into the loop to handle
                    // the next one.
                    partBuilder.append(backendResult).append("]\n\n")
                } else {
                    // First run: the builder and iterator are set up once here and then carried
                    // through fields across suspensions.
                    ResultChecks.throwIfFailure(`$result`)
                    builder = StringBuilder()
                    service = (ServiceLocator.get().scopeRegistry.rootScope as KoinScope).get(ClassKeyFactoryKt.classKey(UpdatedUpdateTask::class.java), null, null) as UpdatedUpdateTask
                    val backendTasks = ((ServiceLocator.get().scopeRegistry.rootScope as KoinScope).get(ClassKeyFactoryKt.classKey(DownloadTaskListKey::class.java), null, null) as DownloadTaskListKey) as DownloadTaskList
                    iterator = backendTasks.getEntries().iterator()
                    count = 0
                }
                // Each entry yields one block. For title Sync, id s1 and answers x, y and z, it
                // appends "Sync (s1): [Intent: x], [Database: y], [Backend: z]" followed by a
                // blank line.
                while (true) {
                    if (!iterator.hasNext()) {
                        // An empty entry list returns an empty builder without any lookup.
                        return builder
                    }
                    val entry: TaskEntryBase = iterator.next() as DownloadTaskEntry
                    // The id taken from the entry's name is both printed and used as the key for
                    // all three lookups.
                    val id = entry.name.value
                    TextAppender.appendAll(builder, entry.title, " (", id, "): [Intent: ")
                    this.reportBuilder = builder
                    this.savedService = service
                    this.pendingIterator = iterator
                    this.savedKey = id
                    this.savedResult = builder
                    this.savedCount = count
                    this.savedIndex = 0
                    // The label is set before the call, so a suspension here resumes in the state
                    // 1 branch with the intent answer.
                    this.label = 1
                    val task = service as DefaultUpdateTask
                    val intentResult = task.lookup(id, 1, this)
                    if (intentResult === suspendReturn) {
                        return suspendReturn
                    }
                    // savedIndex is always 0 in this loop.
                    val index = 0
                    builder.append(intentResult)
                    builder.append("], [Database: ")
                    this.reportBuilder = builder
                    this.savedService = task
                    this.pendingIterator = iterator
                    this.savedKey = id
                    this.savedResult = builder
                    this.savedCount = count
                    this.savedIndex = index
                    this.label = 2
                    val databaseResult = task.lookup(id, 2, this)
                    if (databaseResult === suspendReturn) {
                        return suspendReturn
                    }
                    builder.append(databaseResult)
                    builder.append("], [Backend: ")
                    this.reportBuilder = builder
                    this.savedService = task
                    this.pendingIterator = iterator
                    // The key is cleared before the final lookup, which matches the state 3
                    // restore above reading no key.
                    this.savedKey = null
                    this.savedResult = builder
                    this.savedCount = count
                    this.savedIndex = index
                    this.label = 3
                    val backendResult = task.lookup(id, 4, this)
                    if (backendResult === suspendReturn) {
                        return suspendReturn
                    }
                    service = task
                    builder.append(backendResult).append("]\n\n")
                }
            }
            else -> {
                // Case 1: each key gets a local lookup with flag 2 and a backend lookup with flag
                // 4.
                val state = this.label
                val suspendReturn = SuspendState.COROUTINE_SUSPENDED
                val currentSource: ReportSource?
                val builder: StringBuilder
                val count: Int
                val iterator: Iterator<*>
                if (state != 0) {
                    val key: String
                    val localEntries: Collection<*>?
                    val backendResult: Any?
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        count = savedCount
                        localEntries = savedResult as Collection<*>?
                        key = savedKey as String
                        iterator = pendingIterator as Iterator<*>
                        currentSource = source
                        builder = reportBuilder as StringBuilder
                        ResultChecks.throwIfFailure(`$result`)
                        backendResult = `$result`
                    } else {
                        // Resumed with the local result
                        val index = savedIndex
                        count = savedCount
                        key = savedKey as String
                        iterator = pendingIterator as Iterator<*>
                        currentSource = source
                        builder = reportBuilder as StringBuilder
                        ResultChecks.throwIfFailure(`$result`)
                        localEntries = `$result` as Collection<*>?
                        val backendTask = (ServiceLocator.get().scopeRegistry.rootScope as KoinScope).get(ClassKeyFactoryKt.classKey(UpdatedUpdateTask::class.java), null, null) as UpdatedUpdateTask
                        this.reportBuilder = builder
                        this.source = currentSource
                        this.pendingIterator = iterator
                        this.savedKey = key
                        this.savedResult = localEntries
                        this.savedCount = count
                        this.savedIndex = index
                        this.label = 2
                        backendResult = (backendTask as DefaultUpdateTask).lookup(key, 4, this)
                        if (backendResult === suspendReturn) {
                            return suspendReturn
                        }
                    }
                    // Both resumption paths end here and write the same record that the loop below
                    // writes for an uninterrupted key.
                    val backendEntries = backendResult as Collection<*>?
                    builder.append(key)
                    builder.append(": [Local: ")
                    // A null collection is printed as the text null by StringBuilder.append.
                    builder.append(localEntries)
                    builder.append("], [Backend: ")
                    builder.append(backendEntries)
                    builder.append("]\n\n")
                } else {
                    ResultChecks.throwIfFailure(`$result`)
                    builder = StringBuilder()
                    val keys = ReportKeys.asMap()
                    // The source is read back from savedService, where init stored it for case 1.
                    currentSource = savedService as ReportSource?
                    iterator = keys.entries.iterator()
                    count = 0
                }
                // Each key yields one block. For key k with local answer [a] and backend answer
                // [], it appends "k: [Local: [a]], [Backend: []]" followed by a blank line.
                while (true) {
                    if (!iterator.hasNext()) {
                        return builder
                    }
                    val key = (iterator.next() as Map.Entry<*, *>).key as String
                    val localTask = (ServiceLocator.get().scopeRegistry.rootScope as KoinScope).get(ClassKeyFactoryKt.classKey(UpdatedUpdateTask::class.java), null, null) as UpdatedUpdateTask
                    this.reportBuilder = builder
                    this.source = currentSource
                    this.pendingIterator = iterator
                    this.savedKey = key
                    // No local answer exists yet, so savedResult is null until the local lookup
                    // returns.
                    this.savedResult = null
                    this.savedCount = count
                    this.savedIndex = 0
                    this.label = 1
                    val localResult = (localTask as DefaultUpdateTask).lookup(key, 2, this)
                    if (localResult === suspendReturn) {
                        return suspendReturn
                    }
                    val localEntries = localResult as Collection<*>?
                    val backendTask = (ServiceLocator.get().scopeRegistry.rootScope as KoinScope).get(ClassKeyFactoryKt.classKey(UpdatedUpdateTask::class.java), null, null) as UpdatedUpdateTask
                    this.reportBuilder = builder
                    this.source = currentSource
                    this.pendingIterator = iterator
                    this.savedKey = key
                    // The local collection is saved before the backend lookup, so a resumption in
                    // state 2 can still print it.
                    this.savedResult = localEntries
                    this.savedCount = count
                    this.savedIndex = 0
                    this.label = 2
                    val backendResult = (backendTask as DefaultUpdateTask).lookup(key, 4, this)
                    if (backendResult === suspendReturn) {
                        return suspendReturn
                    }
                    val backendEntries = backendResult as Collection<*>?
                    builder.append(key)
                    builder.append(": [Local: ")
                    builder.append(localEntries)
                    builder.append("], [Backend: ")
                    builder.append(backendEntries)
                    builder.append("]\n\n")
                }
            }
        }
    }
}
