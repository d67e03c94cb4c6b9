/*
 * Holds users, threads and channels from one index; getThreads is the only way out for threads,
 * and it fills participants from the shared user list.
 */
package org.solvoto.app.clean.domain.model.feature.chat

data class MessageIndex(
    private val users: List<ChatUser> = emptyList(),
    private val threads: List<Conversation.Thread> = emptyList(),
    val channels: List<Conversation.Channel> = emptyList()
) {
    // Threads with their participants resolved from the user list
    fun getThreads(): List<Conversation.Thread> = threads.map { thread ->
        thread.copy(participants = getThreadUsers(thread.id))
    }

    private fun getThreadUsers(threadId: Long): List<ChatUser> {
        // With duplicate ids, the first thread's participantIds win.
        val thread = threads.firstOrNull { it.id == threadId } ?: return emptyList()
        // Keeps the users' order; ids with no matching user are dropped.
        return users.filter { it.id in thread.participantIds }
    }
}
