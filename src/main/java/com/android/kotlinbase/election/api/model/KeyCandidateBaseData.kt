/*
 * Alias only: KeyCandidateBaseData is the same type as List<KeyCandidateData>.
 */
package com.android.kotlinbase.election.api.model

typealias KeyCandidateBaseData = List<KeyCandidateData>
