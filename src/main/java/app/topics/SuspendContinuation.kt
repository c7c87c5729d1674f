package app.topics
